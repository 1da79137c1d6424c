/*
 * Provides the shared form for publishing a rating, a title, text and up to six media attachments,
 * and leaves the final publish step to subclasses. Tapping a slot records which slot was tapped,
 * checks the permissions and opens a picker for one item. The host activity must forward its
 * onActivityResult here, which stores the chosen Uri in paths at that slot and shows a thumbnail.
 * Submitting shows a progress dialog, starts a thread that waits on a six-count latch, and for
 * each slot either counts down at once or fetches upload credentials and sends the file to object
 * storage. The resulting addresses go into uploadPathList. When all six counts are in, the main
 * thread closes the progress dialog and calls publishAction, which reads the form through the
 * protected getters.
 */
package com.xp.hsteam.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.xp.hsteam.R;
import com.xp.hsteam.bean.VodUploadInfo;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.DialogUtils;
import com.xp.hsteam.utils.GlideLoadEngine;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.OssUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public abstract class BasePublishDialog extends BaseDialog {

    /**
     * All three permissions are requested together, but initPermission only checks write-storage
     * and camera before opening the picker.
     */
    private static String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static int REQUEST_PERMISSION_CODE = 1;

    @BindView(R.id.comment_ratingbar)
    protected RatingBar ratingBar;
    @BindView(R.id.comment_title)
    protected EditText commentTitle;
    @BindView(R.id.comment_content)
    protected EditText commentContent;
    @BindView(R.id.image1)
    protected ImageView image1;
    @BindView(R.id.image2)
    protected ImageView image2;
    @BindView(R.id.image3)
    protected ImageView image3;
    @BindView(R.id.image4)
    protected ImageView image4;
    @BindView(R.id.image5)
    protected ImageView image5;
    @BindView(R.id.image6)
    protected ImageView image6;
    @BindView(R.id.bottom_img_layout)
    LinearLayout bottomImgLayout;
    @BindView(R.id.submit_comment)
    TextView submitBtn;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.image2_layout)
    View image2Layout;
    @BindView(R.id.image3_layout)
    View image3Layout;
    @BindView(R.id.media_title)
    TextView mediaTitle;

    /**
     * currentImageView and picPosition are set on each slot tap and read in onActivityResult, so a
     * result always lands in the slot tapped last.
     */
    private ImageView currentImageView;
    private int picPosition = 0;

    protected Context context;
    /**
     * uploadFile replaces this latch on every submit; the count of six matches the six slots in
     * paths.
     */
    private CountDownLatch countDownLatch = new CountDownLatch(6);
    /**
     * Its value is the same as the permission request code, but the two arrive through different
     * callbacks (permission results and activity results).
     */
    private final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 1;

    public BasePublishDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comment_publish_dialog_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
    }

    /**
     * Slot views image1 to image6 map to indices 0 to 5 in paths.
     */
    @OnClick({R.id.cancle_btn, R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6, R.id.submit_comment})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancle_btn:
                dismiss();
                break;
            case R.id.image1:
                currentImageView = image1;
                picPosition = 0;
                initPermission();
                break;
            case R.id.image2:
                currentImageView = image2;
                picPosition = 1;
                initPermission();
                break;
            case R.id.image3:
                currentImageView = image3;
                picPosition = 2;
                initPermission();
                break;
            case R.id.image4:
                currentImageView = image4;
                picPosition = 3;
                initPermission();
                break;
            case R.id.image5:
                currentImageView = image5;
                picPosition = 4;
                initPermission();
                break;
            case R.id.image6:
                currentImageView = image6;
                picPosition = 5;
                initPermission();
                break;
            case R.id.submit_comment:
                //去提交
                DialogUtils.showdialog(context, false, "上传中");
                uploadFile(0);
                break;
        }
    }

    /**
     * If either checked permission is missing, all three are requested through the owner activity
     * and the picker is not opened in this call.
     */
    private void initPermission() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            selectPic();
        } else {
            ActivityCompat.requestPermissions(this.getOwnerActivity(), permissions, REQUEST_PERMISSION_CODE);
        }
    }

    private void selectPic(){
        // isMax lets a subclass refuse new picks; the base version never does.
        if(isMax()){
            return;
        }

        // The context must be an Activity, because the picker is started from it and its result
        // comes back to that activity's onActivityResult.
        Matisse.from((Activity) context)
                .choose(chooseMimeType(), false) // 选择 mime 的类型
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.xp.hsteam.fileprovider"))
                .theme(R.style.Matisse_Zhihu)
                .countable(true)
                .maxSelectable(1) // 图片选择的最多数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideLoadEngine())
                .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
    }

    /**
     * Subclasses can override this to allow other media types; isImage then decides whether each
     * picked item is uploaded as an image or a video.
     */
    protected Set<MimeType> chooseMimeType() {
        return MimeType.ofImage();
    }

    /**
     * Holds one Uri per slot, with null meaning the slot is empty; a slot is only replaced by a
     * new pick for the same index.
     */
    Uri[] paths = new Uri[6];
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled pickers are ignored, so the slot keeps its earlier
        // choice.
        if(requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM && resultCode == Activity.RESULT_OK) {
            List<Uri> images = Matisse.obtainResult(data);
            if(images.size() == 0)
                return;

            // With maxSelectable(1) only the first returned Uri is used.
            paths[picPosition] = images.get(0);
            Glide.with(getContext())
                    .applyDefaultRequestOptions(new RequestOptions().centerCrop())
                    .load(images.get(0))
                    .into(currentImageView);
        }
    }


    /**
     * Filled from network callbacks in the order they finish, not in slot order.
     */
    ArrayList<String> uploadPathList = new ArrayList<>();
    private void uploadFile(int index) {
        // Each submit starts with an empty list and a fresh latch so that counts from an earlier
        // submit cannot leak in.
        uploadPathList.clear();
        countDownLatch = new CountDownLatch(6);
        // The waiting thread starts before any count is taken, and it waits on the latch just
        // assigned above.
        blockPerformPublishAction();
        for(int i = 0;i < paths.length;i++){
            Uri uri = paths[i];
            // Empty slots count down at once, so with two pictures chosen four counts are taken
            // here and the other two come from the upload callbacks.
            if(uri == null){
                countDownLatch.countDown();
                continue;
            }

            File file = uri2File(uri);
            // The type argument is "image" or "video" depending on isImage for this Uri.
            HttpEngine.getInstance().getVodVideo(file.getName(),file.getAbsolutePath(), isImage(uri) ?"image":"video", new HttpResult<VodUploadInfo>() {
                @Override
                public void success(VodUploadInfo vodUploadInfo) {
                    boolean flag = isImage(uri);
                    VodUploadInfo.UploadInfomation info = vodUploadInfo.getInformation();
                    // Images upload under the image id and everything else under the video id from
                    // the same credential response.
                    String uploadPath =  flag?info.getImageId():info.getVideoId();
                    if(flag){
                        // An image's address is recorded as soon as the credentials arrive, before
                        // its storage upload finishes and whatever its result.
                        uploadPathList.add(vodUploadInfo.getInformation().getFileURL());
                    }
                    // 上传图片或视频
                    OssUtils.uploadFileOss(uploadPath, flag, file.getAbsolutePath(),vodUploadInfo.getInformation().getUploadAuth(), vodUploadInfo.getInformation().getUploadAddress(), (success, filePath) -> {
                        // A video is added only when its upload succeeds, using the path the
                        // uploader returns.
                        if(success && !flag){
                            uploadPathList.add(filePath);
                        }
                        // The count is taken on success and on failure alike, so one failed upload
                        // does not hold the latch open.
                        countDownLatch.countDown();
                        Log.e("upload",file.getName() + "操作结束：结果为" + success);
                    });
                }

                @Override
                public boolean fails(int code, String msg) {
                    // A failed credential request still takes its count and closes the progress
                    // dialog early; the other uploads go on, and publishAction still runs once all
                    // counts are in.
                    countDownLatch.countDown();
                    DialogUtils.dismissdialog();
                    return false;
                }
            });
        }
    }

    // 要先将文件传输成功才能进行后面的操作
    private void blockPerformPublishAction() {
        // Waiting happens on a separate thread, so the main thread is not blocked while uploads
        // are in progress.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    countDownLatch.await();
                    // Posted to the main looper because closing the dialog and publishAction both
                    // touch the UI.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.dismissdialog();
                            publishAction();
                        }
                    });
                } catch (InterruptedException e) {
                    // If the wait is interrupted, publishAction is never called and the progress
                    // dialog is not closed here.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Reads the file path from the media store's data column and, when the query returns no
     * cursor, falls back to the Uri's own path.
     */
    private File uri2File(Uri uri) {
        String img_path;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = ((Activity)context).managedQuery(uri, proj, null, null, null);
        if (cursor == null) {
            img_path = uri.getPath();
        } else {
            int actual_image_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // The first row is read without checking the result of moveToFirst, so the Uri must
            // match a media store row.
            cursor.moveToFirst();
            img_path = cursor.getString(actual_image_column_index);
        }
        File file = new File(img_path);
        return file;
    }

    /**
     * Joins the addresses with commas and no trailing comma: ["a", "b", "c"] gives "a,b,c", and an
     * empty list gives "".
     */
    protected String getMediaPath(){
        StringBuilder stringBuilder = new StringBuilder();
        if(uploadPathList.size() == 0)
            return "";
        for(int i = 0;i < uploadPathList.size()-1;i++){
            stringBuilder.append(uploadPathList.get(i));
            stringBuilder.append(",");
        }
        stringBuilder.append(uploadPathList.get(uploadPathList.size() -1));
        return stringBuilder.toString();
    }

    protected String getTitleString(){
        return commentTitle.getText().toString().trim();
    }

    protected String getContentString(){
        return commentContent.getText().toString().trim();
    }

    /**
     * The rating is sent as the text form of its float value, so three and a half stars becomes
     * "3.5".
     */
    protected String getPointsStr(){
        return String.valueOf(ratingBar.getRating());
    }

    /**
     * Called on the main thread after every slot has counted down, so getMediaPath reflects all
     * finished uploads.
     */
    protected abstract void publishAction();

    protected boolean isImage(Uri uri) {
        // The Uri counts as an image if its content resolves to any of the image MIME types.
        for(MimeType type : MimeType.ofImage()){
            if(type.checkType(context.getContentResolver(), uri)){
                return true;
            }
        }
        return false;
    }

    /**
     * Subclasses override this to stop adding media once a limit is reached.
     */
    protected boolean isMax(){
        return false;
    }

}
