/*
 * Collects a feedback opinion made of text, a type picked in FeedbackAdapter and up to six
 * attachments. A screenshot path passed in the intent can be the first attachment. Submitting
 * checks the text and type, asks for confirmation, and then submits directly when there are no
 * attachments. Otherwise it compresses each file (images through Compressor, other files into
 * mp4), checks the compressed sizes, uploads them, and submits with the path the upload returns.
 * On success it opens a log-upload route and finishes. finish deletes the compressed files and
 * nulls compressFiles, which later compression results check.
 */
package com.brivitro.framework.zmas.feedback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.AppConfig3;
import com.brivitro.explocker.BaseDialog2;
import com.brivitro.explocker.CacheKey;
import com.brivitro.explocker.CompressCallback;
import com.brivitro.explocker.CompressModel;
import com.brivitro.explocker.CompressTask;
import com.brivitro.explocker.Compressor;
import com.brivitro.explocker.FileInputSource;
import com.brivitro.explocker.FileListCallback;
import com.brivitro.explocker.ImageCompressListener;
import com.brivitro.explocker.InputSource;
import com.brivitro.explocker.MediaItem2;
import com.brivitro.explocker.MediaType3;
import com.brivitro.explocker.OnResultCallback2;
import com.brivitro.explocker.PathUtils;
import com.brivitro.explocker.PhotoPermissionHelper;
import com.brivitro.explocker.PickErrorListener;
import com.brivitro.explocker.PickMode;
import com.brivitro.explocker.PickMode2;
import com.brivitro.explocker.PickerOptions2;
import com.brivitro.explocker.StatusBarUtil;
import com.brivitro.explocker.ValueHolder2;
import com.brivitro.explocker.VideoCompressTask;
import com.brivitro.framework.imageviewer.ImageViewerDialogFragment;
import com.brivitro.framework.zdialog.ZTPDialog;
import com.brivitro.framework.zdialog.ZTPDialogController;
import com.brivitro.framework.zdialog.ui.ZTPProgressBar;
import com.brivitro.framework.zdialog.ui.ZTPToast;
import com.brivitro.framework.zmas.R;
import com.brivitro.framework.zmas.base.util.FileUtil;
import com.brivitro.framework.zmas.feedback.net.FeedbackNetHelper;
import com.brivitro.framework.zmas.feedback.util.ScreenUtil;
import com.brivitro.router.ZRouter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 反馈
 */
public class FeedBackActivity extends AppCompatActivity {


    /**
     * This is the intent-extra key whose string value, when present, becomes the first attachment,
     * with id 0.
     */
    public static String SCREEN_SHOT_IMAGE_PATH = "ScreenShotImagePath";
    /**
     * Holds the compressed files made during submission so finish can delete them. finish sets it
     * to null, and compression results that arrive after that delete their own files instead of
     * adding them here.
     */
    List<File> compressFiles = new ArrayList<>();
    /**
     * These are the attachments shown in rvScreenShot, in display order. The preview looks items
     * up by id, and removal and the compression order go by position.
     */
    List<Image> imageList;
    private ImageAdapter imageAdapter;
    /**
     * This is the last id handed out. The intent screenshot takes 0, and each picked file
     * increments it first, so picked files get 1, 2, 3 and so on. Removed ids are never reused.
     */
    private int dataId = 0;

    @Override
    public void finish() {
        // The cleanup runs after super.finish, on every close path: the close icon and both
        // successful submissions.
        super.finish();
        // The null check makes a second finish call do nothing, since the first one nulls the
        // list.
        if (compressFiles != null) {
            //删除压缩文件
            FileUtil.delete(compressFiles);
            compressFiles.clear();
            // Null marks the screen as finished for the compression callback in submit.
            compressFiles = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zmas_sdk_feedback_layout);

        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightStatus(this);
        ScreenUtil.setStatusBarHeight(this);

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        EditText etOpinion = findViewById(R.id.etOpinion);
        // Each edit shows the current length over 200; for example, 15 characters give "15/200".
        // This code only displays the count and does not cap the length.
        etOpinion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((TextView)findViewById(R.id.tvOpinionCount)).setText(s.length()+"/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        RecyclerView rvOpinion = findViewById(R.id.rvOpinionType);
        // The adapter shows these types, and its selection is read back when the user submits.
        List<String> typeList = FeedBackManager.getInstance().getOpinionTypeList();
        FeedbackAdapter feedbackAdapter = new FeedbackAdapter(this, typeList);
        rvOpinion.setAdapter(feedbackAdapter);

        imageList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String path = bundle.getString(SCREEN_SHOT_IMAGE_PATH);
                if (path != null) {
                    // This runs before the adapter is built, so the screenshot is shown from the
                    // first layout pass.
                    imageList.add(new Image(dataId, path));
                }
            }
        }
        // The callbacks handle preview, removal and picking more files for the attachment list.
        imageAdapter = new ImageAdapter(this, imageList, new ImageAdapter.ScreenShotImagePreViewCallBack() {
            @Override
            public void onPreView(int position) {
                //预览
                final ArrayList<MediaItem2> localMediaList = new ArrayList<>();
                //整合媒体数据
                for (Image image : imageList) {
                    final String path = image.path;
                    // The last argument is 0 when ImageAdapter.isImageFile accepts the path and 1
                    // otherwise. The media id reuses the Image id so the viewer can find the
                    // tapped item.
                    MediaItem2 media = new MediaItem2(image.id, path, path, ImageAdapter.isImageFile(path) ? 0 : 1);
                    localMediaList.add(media);
                }
                //设置media列表
                AppConfig3 config = AppConfig3.getInstance();
                config.activity = FeedBackActivity.this;
                config.items = localMediaList;
                config.itemId = imageList.get(position).id;
                if (config.activity != null && config.items != null) {
                    new ImageViewerDialogFragment()
                            .showImages(config.activity.getSupportFragmentManager(), config.items, config.itemId);
                }
            }

            @Override
            public void onRemove(int position) {
                // Removal goes by position and redraws the whole list. dataId is not lowered.
                imageList.remove(position);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTake() {
                PhotoPermissionHelper helper = PhotoPermissionHelper.getInstance();
                PickerOptions2 options = helper.selector;
                // The picker may add only what is left of six; for example, with 2 attached it
                // allows 4, and with 6 attached it allows 0.
                options.maxCount = 6 - imageList.size();
                options.selectionMode = PickMode2.MULTI;
                options.mediaType = MediaType3.ALL;
                new GlideLoader();
                options.action = PickMode.SELECT;
                // This is a 100 MiB limit per picked file, 104857600 bytes.
                options.maxSize = 100 * 1024 * 1024;
                options.themeConfig = new OnResultCallback2() {
                    @Override
                    public void onResult(List<String> result, boolean isCompress) {
                        // Each returned path gets a fresh id from dataId before it is appended.
                        for (String path : result) {
                            dataId += 1;
                            imageList.add(new Image(dataId, path));
                        }
                        imageAdapter.notifyDataSetChanged();
                    }
                };
                options.imageLoader = new PickErrorListener() {
                    @Override
                    public boolean onError(CacheKey errorKey) {
                        // Only FILE_MAX_SIZE produces a toast, and the listener returns false for
                        // every key.
                        if (errorKey == CacheKey.FILE_MAX_SIZE) {
                            ZTPToast.show(FeedBackActivity.this, "文件过大，请重新选择！");
                        }
                        return false;
                    }
                };
                // The picker reads the options set above on helper.selector, so they must be
                // filled in before this call.
                helper.openPhotoSelect(FeedBackActivity.this);
            }
        });

        RecyclerView rvImage = findViewById(R.id.rvScreenShot);
        rvImage.setAdapter(imageAdapter);

        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, so it reflects the latest edit.
                String opinionStr = etOpinion.getText().toString();
                if (TextUtils.isEmpty(opinionStr)) {
                    ZTPToast.show(FeedBackActivity.this, "请输入意见");
                    return;
                }

                List<String> opinionList = feedbackAdapter.getOpinionType();
                if (opinionList.isEmpty()) {
                    ZTPToast.show(FeedBackActivity.this, "请选择类型");
                    return;
                }
                // Only the first selected type is sent, even if more are selected.
                String type = opinionList.get(0);

                // The dialog's texts and listeners are set through builder.params and then built
                // by builder.create at the end.
                ZTPDialog.Builder builder = new ZTPDialog.Builder(FeedBackActivity.this);
                ZTPDialogController.ZTPDialogParams params = builder.params;
                params.titleText = "提示";
                params.contentText = "确定是否提交？";
                params.negativeText = "取消";
                params.negativeListener = new BaseDialog2.ConfirmDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog) {
                        dialog.dismiss();
                    }
                };
                params.positiveText = "提交";
                params.positiveListener = new BaseDialog2.ConfirmDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog) {
                        dialog.dismiss();
                        // The progress bar is dismissed in each submit and upload callback and in
                        // the size check below.
                        ZTPProgressBar bar = ZTPProgressBar.create(FeedBackActivity.this, null);
                        // With no attachments, the three-argument submit sends only the type and
                        // the text.
                        if (imageList.isEmpty()) {
                            //无图片，则直接提交
                            FeedbackNetHelper.getInstance()
                                    .submit(type, opinionStr,
                                            new FeedbackNetHelper.OpinionSubmitCallBack() {
                                                @Override
                                                public void onSuccess() {
                                                    bar.dismiss();
                                                    ZTPToast.show(FeedBackActivity.this, "意见反馈成功");
                                                    String url="http://com.brivitro.framework/zmas/log/upload";
                                                    ZRouter.open(url);
                                                    finish();
                                                }

                                                @Override
                                                public void onFail(String message) {
                                                    bar.dismiss();
                                                    ZTPToast.show(FeedBackActivity.this, message);
                                                }
                                            });
                        } else {
                            // Paths keep the order of imageList, so the index i in compressSingle
                            // matches the attachment position.
                            ArrayList<String> list = new ArrayList<>();
                            for (Image image : imageList) {
                                list.add(image.path);
                            }
                            //有图片，先压缩并上传图片，图片上传成功，再然后提交
                            compressSingle(FeedBackActivity.this, list, new FileListCallback() {
                                @Override
                                public void onSuccess(List<File> files) {
                                    //压缩结果
                                    if (compressFiles == null) {
                                        FileUtil.delete(files);
                                        return;
                                    }
                                    // Files are recorded for deletion before the size check, so
                                    // rejected files are still removed in finish.
                                    compressFiles.addAll(files);
                                    //判断压缩后的文件大小
                                    for (File file : files) {
                                        // Any compressed file measuring over 30 in the unit chosen
                                        // by the argument 3 stops the submission before any
                                        // upload.
                                        double size = FileUtil.getFileOrFilesSize(file.getPath(), 3);
                                        if (size > 30) {
                                            bar.dismiss();
                                            ZTPToast.show(FeedBackActivity.this, "文件过大，请重新选择！");
                                            return;
                                        }
                                    }
                                    FeedbackNetHelper.getInstance()
                                            .uploadFile(files, new FeedbackNetHelper.FileUpLoadCallBack() {
                                                @Override
                                                public void onSuccess(String path) {
                                                    // The path returned by the upload is passed as the
                                                    // first argument of the four-argument submit.
                                                    FeedbackNetHelper.getInstance()
                                                            .submit(path, type, opinionStr, new FeedbackNetHelper.OpinionSubmitCallBack() {
                                                                @Override
                                                                public void onSuccess() {
                                                                    bar.dismiss();
                                                                    ZTPToast.show(FeedBackActivity.this, "意见反馈成功");
                                                                    String url="http://com.brivitro.framework/zmas/log/upload";
                                                                    ZRouter.open(url);
                                                                    finish();
                                                                }

                                                                @Override
                                                                public void onFail(String message) {
                                                                    bar.dismiss();
                                                                    ZTPToast.show(FeedBackActivity.this, message);
                                                                }
                                                            });
                                                }

                                                @Override
                                                public void onFail(String message) {
                                                    // An upload failure shows a fixed retry message
                                                    // instead of the server message.
                                                    bar.dismiss();
                                                    ZTPToast.show(FeedBackActivity.this, "提交失败，请稍后重试！");
                                                }
                                            });
                                }
                            });
                        }
                    }

                };
                builder.create();
            }
        });
    }

    /**
     * 压缩
     */
    private void compressSingle(Context context,
                                java.util.List<String> imageList,
                                FileListCallback callback) {
        // Each item's CompressModel receives the same visits map, path list and callback, together
        // with its own index i.
        final java.util.Map<Integer, Boolean> visits = new java.util.HashMap<>();
        final int size = imageList.size();
        for (int i = 0; i < size; i++) {
            final String path = imageList.get(i);
            CompressModel model = new CompressModel(i, visits, imageList, callback);

            //压缩目标目录
            String targetDir;
            // Output goes to the external cache when storage is mounted or not removable, and to
            // the internal cache otherwise.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    || !Environment.isExternalStorageRemovable()) {
                targetDir = context.getExternalCacheDir().getPath();
            } else {
                targetDir = context.getCacheDir().getPath();
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the bounds are decoded, not the pixels. A file that BitmapFactory cannot decode
            // leaves outWidth at -1 and is handled as video.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth != -1) {
                // 图片：逐个提交到串行线程池压缩
                Compressor.Builder builder = new Compressor.Builder(context);
                File file = new File(path);
                // Each Compressor gets exactly one source, this file, and reports through an
                // ImageCompressListener for index i.
                builder.sources.add(new FileInputSource(builder, file));
                builder.targetDir = targetDir;
                builder.listener = new ImageCompressListener(i, model);
                Compressor compressor = new Compressor(builder, null);
                Context builderContext = builder.context;
                List<InputSource> sources = compressor.sources;
                // With no sources, the error goes straight to the listener's callback.
                if (sources == null || sources.size() == 0 && compressor.listener != null) {
                    CompressCallback compressCallback = ((ImageCompressListener) compressor.listener).callback;
                    if (compressCallback != null) {
                        compressCallback.onError();
                    }
                }
                Iterator<InputSource> iterator = compressor.sources.iterator();
                while (iterator.hasNext()) {
                    InputSource source = iterator.next();
                    AsyncTask.SERIAL_EXECUTOR.execute(new CompressTask(compressor, builderContext, source));
                    // Each source is removed after it is queued, so compressor.sources ends up
                    // empty.
                    iterator.remove();
                }
            } else {
                // 非图片按视频压缩
                String targetPath = PathUtils.newBuilderTwo(targetDir, "/")
                        .append(System.currentTimeMillis() + "_" + i).append(".mp4")
                        .toString();
                // The target is targetDir + "/" + current millis + "_" + i + ".mp4". Its result is reported
                // through the holder with index i.
                ValueHolder2 holder = new ValueHolder2(i, model, targetPath);
                // The source path and the target path are passed to execute in that order.
                new VideoCompressTask(holder, 2).execute(path, targetPath);
            }
        }
    }
}
