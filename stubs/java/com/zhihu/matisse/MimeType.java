// Stand-in for Matisse's MimeType: the image types, each with its mime type name and file
// extensions; checkType tells whether a URI's content is of that type.
package com.zhihu.matisse;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

/**
 * Only image types here; Matisse's MimeType also lists video types such as MP4.
 */
public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/bmp", "bmp"),
    WEBP("image/webp", "webp");

    private final String mimeTypeName;
    private final String[] extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        this.extensions = extensions;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    /** True when the resolver reports this type for uri, or the uri's path has one of its extensions. */
    public boolean checkType(ContentResolver resolver, Uri uri) {
        if (uri == null) return false;
        String type = resolver == null ? null : resolver.getType(uri);
        if (type != null) return mimeTypeName.equalsIgnoreCase(type);
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        if (extension == null || extension.isEmpty()) {
            String path = uri.getPath();
            int dot = path == null ? -1 : path.lastIndexOf('.');
            extension = dot < 0 ? "" : path.substring(dot + 1);
        }
        extension = extension.toLowerCase(Locale.US);
        for (String e : extensions) {
            if (e.equals(extension)) return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
