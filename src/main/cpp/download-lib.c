/*
 * download-lib: the native side of com.cysato.curl.CurlDownUtils, a libcurl downloader.
 * loadUrl runs the transfer on its caller's (Java) thread and calls back into the DownProgress
 * object given to prepareLoader.
 */
#include <jni.h>
#include <curl/curl.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define MAX_TASKS 64

typedef struct {
    int used;
    jobject progress;   /* global ref to the DownProgress */
} Task;

/* one running loadUrl: what its libcurl callbacks need */
typedef struct {
    JNIEnv *env;
    jobject progress;
    jmethodID on_header, on_progress, on_success, on_error;
    CURL *curl;
    FILE *file;
    curl_off_t written;
    int header_sent;
    int failed;         /* a Java callback threw */
} Transfer;

static Task tasks[MAX_TASKS];
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

/* calls a void method of the task's DownProgress; 0 if it threw */
static int callback(Transfer *t, jmethodID m, ...) {
    JNIEnv *env = t->env;
    va_list args;
    va_start(args, m);
    (*env)->CallVoidMethodV(env, t->progress, m, args);
    va_end(args);
    if ((*env)->ExceptionCheck(env)) t->failed = 1;
    return !t->failed;
}

/* body data: size from the headers once, then to the file and the bytes so far */
static size_t on_write(char *data, size_t size, size_t n, void *p) {
    Transfer *t = p;
    if (!t->header_sent) {
        curl_off_t length = -1;
        char text[32];
        jstring size_str;
        t->header_sent = 1;
        curl_easy_getinfo(t->curl, CURLINFO_CONTENT_LENGTH_DOWNLOAD_T, &length);
        if (length >= 0) {
            snprintf(text, sizeof text, "%lld", (long long) length);
            size_str = (*t->env)->NewStringUTF(t->env, text);
            callback(t, t->on_header, size_str);
            (*t->env)->DeleteLocalRef(t->env, size_str);
            if (t->failed) return 0;
        }
    }
    if (fwrite(data, size, n, t->file) != n) return 0;
    t->written += size * n;
    if (!callback(t, t->on_progress, (jlong) t->written)) return 0;
    return size * n;
}

JNIEXPORT void JNICALL Java_com_cysato_curl_CurlDownUtils_init(JNIEnv *env, jclass cls) {
    curl_global_init(CURL_GLOBAL_ALL);
}

JNIEXPORT void JNICALL Java_com_cysato_curl_CurlDownUtils_cleanUP(JNIEnv *env, jclass cls) {
    curl_global_cleanup();
}

/* registers the callback object; returns the task id, -1 if the table is full */
JNIEXPORT jint JNICALL Java_com_cysato_curl_CurlDownUtils_prepareLoader(JNIEnv *env, jclass cls, jobject progress) {
    int id = -1;
    pthread_mutex_lock(&lock);
    for (int i = 0; i < MAX_TASKS && id < 0; i++) {
        if (!tasks[i].used) {
            memset(&tasks[i], 0, sizeof(Task));
            tasks[i].used = 1;
            tasks[i].progress = (*env)->NewGlobalRef(env, progress);
            id = i;
        }
    }
    pthread_mutex_unlock(&lock);
    return id;
}

/* reports a failure to the task and to StaticsManager's OnErrorListener (url, path, code) */
static void report_error(Transfer *t, jstring url, jstring path, int code) {
    JNIEnv *env = t->env;
    jclass mgr = (*env)->FindClass(env, "com/cysato/curl/StaticsManager");
    jobject inst, listener;
    if (!callback(t, t->on_error, (jint) code)) return;
    inst = (*env)->CallStaticObjectMethod(env, mgr,
            (*env)->GetStaticMethodID(env, mgr, "getInstance", "()Lcom/cysato/curl/StaticsManager;"));
    listener = (*env)->CallObjectMethod(env, inst,
            (*env)->GetMethodID(env, mgr, "getOnErrorListener", "()Lcom/cysato/curl/listener/OnErrorListener;"));
    if (listener != NULL) {
        jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, listener), "onError",
                "(Ljava/lang/String;Ljava/lang/String;I)V");
        (*env)->CallVoidMethod(env, listener, m, url, path, (jint) code);
    }
}

/* downloads url into pathInfo/fileName on this thread; returns libcurl's result code */
JNIEXPORT jint JNICALL Java_com_cysato_curl_CurlDownUtils_loadUrl(JNIEnv *env, jclass cls, jint id,
        jstring jurl, jstring jdir, jstring jname) {
    Transfer t = {0};
    jclass pcls;
    const char *url, *dir, *name;
    char *path;
    jstring jpath;
    int res;
    if (id < 0 || id >= MAX_TASKS || !tasks[id].used) return CURLE_BAD_FUNCTION_ARGUMENT;
    t.env = env;
    t.progress = tasks[id].progress;
    pcls = (*env)->GetObjectClass(env, t.progress);
    t.on_header = (*env)->GetMethodID(env, pcls, "onHeaderSize", "(Ljava/lang/String;)V");
    t.on_progress = (*env)->GetMethodID(env, pcls, "onProgress", "(J)V");
    t.on_success = (*env)->GetMethodID(env, pcls, "onSuccess", "(Ljava/lang/String;)V");
    t.on_error = (*env)->GetMethodID(env, pcls, "onError", "(I)V");

    url = (*env)->GetStringUTFChars(env, jurl, NULL);
    dir = (*env)->GetStringUTFChars(env, jdir, NULL);
    name = (*env)->GetStringUTFChars(env, jname, NULL);
    path = malloc(strlen(dir) + strlen(name) + 2);
    sprintf(path, "%s%s%s", dir, (dir[0] && dir[strlen(dir) - 1] == '/') ? "" : "/", name);
    jpath = (*env)->NewStringUTF(env, path);

    t.file = fopen(path, "wb");
    if (t.file == NULL) {
        res = CURLE_WRITE_ERROR;
    } else {
        t.curl = curl_easy_init();
        curl_easy_setopt(t.curl, CURLOPT_URL, url);
        curl_easy_setopt(t.curl, CURLOPT_FOLLOWLOCATION, 1L);
        curl_easy_setopt(t.curl, CURLOPT_FAILONERROR, 1L);   /* HTTP >= 400: CURLE_HTTP_RETURNED_ERROR */
        curl_easy_setopt(t.curl, CURLOPT_NOSIGNAL, 1L);
        curl_easy_setopt(t.curl, CURLOPT_WRITEFUNCTION, on_write);
        curl_easy_setopt(t.curl, CURLOPT_WRITEDATA, &t);
        res = curl_easy_perform(t.curl);
        curl_easy_cleanup(t.curl);
        fclose(t.file);
    }

    if (t.failed) {
        remove(path);   /* a callback threw: leave the exception to the caller */
    } else if (res == CURLE_OK) {
        callback(&t, t.on_success, jpath);
    } else {
        remove(path);
        report_error(&t, jurl, jpath, res);
    }

    pthread_mutex_lock(&lock);
    (*env)->DeleteGlobalRef(env, tasks[id].progress);
    tasks[id].used = 0;
    pthread_mutex_unlock(&lock);
    free(path);
    (*env)->ReleaseStringUTFChars(env, jurl, url);
    (*env)->ReleaseStringUTFChars(env, jdir, dir);
    (*env)->ReleaseStringUTFChars(env, jname, name);
    return res;
}
