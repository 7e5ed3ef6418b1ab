/*
 * Wraps PictureSelector setup so an activity can open the image gallery in multi-select mode with
 * one call. Both static methods build the same chain: images only, one to maxNum picks, three per
 * row, camera off, compression on, cropping off, and the earlier picks preselected. They differ
 * only in the request code the result comes back under. A caller uses the method whose code its
 * result handling checks.
 */
package com.rallanix.jldl.views;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Holds only static methods and keeps no state, so each call builds a fresh selector from its
 * arguments alone.
 */
public class PictureSelectorConfig {
    /**
     * 配置多图选择及处理
     *
     * @param a  引用页面
     * @param maxNum 最大选择数
     * @param mSelectedListener 已经选择的
     */
    public static void initMultiConfig(Activity a, int maxNum, List<LocalMedia> mSelectedListener) {
//        拍照保存图片路径
        String picturePath = "/CustomPath";

        // The chain ends in forResult, which opens the gallery from activity a and tags its result
        // with PictureConfig.CHOOSE_REQUEST. Passing mSelectedListener makes earlier picks appear
        // already selected. maxNum caps how many images can be chosen, and at least one is
        // required.
        PictureSelector.create(a)
                //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .openGallery(PictureMimeType.ofImage())
                //最大图片选择数量
                .maxSelectNum(maxNum)
                //最小选择数量
                .minSelectNum(1)
                //每行显示个数
                .imageSpanCount(3)
                // 多选 or 单选
                .selectionMode(PictureConfig.MULTIPLE)
                //是否可预览图片
                .previewImage(true)
                //是否可播放视频
                .previewVideo(true)
                //是否可播放音频
                .enablePreviewAudio(true)
                //是否开启拍照功能
                .isCamera(false)
                //列表动画开关
                .isZoomAnim(true)
                //列表图片加载的缩放比例
                .sizeMultiplier(0.5f)
                //自定义相机拍照保存路径
                .setOutputCameraPath(picturePath)
                //是否裁剪
                .enableCrop(false)
                //是否压缩
                .compress(true)
                //裁剪框是否可拖拽
                .freeStyleCropEnabled(true)
                //是否圆形裁剪
                .circleDimmedLayer(false)
                //是否显示裁剪矩形边框 圆形头像模式建议设为true
                .showCropFrame(false)
                //裁剪是否显示九宫格
                .showCropGrid(false)
                //是否开启点击声音
                .openClickSound(false)
                //已选择图片
                .selectionMedia(mSelectedListener)
                //预览时是否增强左右滑动体验
                .previewEggs(true)
                //裁剪压缩质量
                .cropCompressQuality(60)
                //视频最大秒数
                .videoMaxSecond(11)
                //最小压缩kb值
                .minimumCompressSize(1024)
                //结果回调的请求码
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     * 配置多图选择及处理
     *
     * @param a  引用页面
     * @param maxNum 最大选择数
     * @param mSelectedListener 已经选择的
     */
    public static void initMultiConfig1(Activity a, int maxNum, List<LocalMedia> mSelectedListener) {
//        拍照保存图片路径
        String picturePath = "/CustomPath";

        // The configuration matches initMultiConfig except for the fixed request code 10086.
        // Results from this picker can therefore be told apart from those opened with
        // CHOOSE_REQUEST in the same activity.
        PictureSelector.create(a)
                //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .openGallery(PictureMimeType.ofImage())
                //最大图片选择数量
                .maxSelectNum(maxNum)
                //最小选择数量
                .minSelectNum(1)
                //每行显示个数
                .imageSpanCount(3)
                // 多选 or 单选
                .selectionMode(PictureConfig.MULTIPLE)
                //是否可预览图片
                .previewImage(true)
                //是否可播放视频
                .previewVideo(true)
                //是否可播放音频
                .enablePreviewAudio(true)
                //是否开启拍照功能
                .isCamera(false)
                //列表动画开关
                .isZoomAnim(true)
                //列表图片加载的缩放比例
                .sizeMultiplier(0.5f)
                //自定义相机拍照保存路径
                .setOutputCameraPath(picturePath)
                //是否裁剪
                .enableCrop(false)
                //是否压缩
                .compress(true)
                //裁剪框是否可拖拽
                .freeStyleCropEnabled(true)
                //是否圆形裁剪
                .circleDimmedLayer(false)
                //是否显示裁剪矩形边框 圆形头像模式建议设为true
                .showCropFrame(false)
                //裁剪是否显示九宫格
                .showCropGrid(false)
                //是否开启点击声音
                .openClickSound(false)
                //已选择图片
                .selectionMedia(mSelectedListener)
                //预览时是否增强左右滑动体验
                .previewEggs(true)
                //裁剪压缩质量
                .cropCompressQuality(60)
                //视频最大秒数
                .videoMaxSecond(11)
                //最小压缩kb值
                .minimumCompressSize(1024)
                //结果回调的请求码
                .forResult(10086);
    }
}
