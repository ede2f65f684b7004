/*
 * Loads images into ImageViews with Glide using one of five preset RequestOptions. Each public
 * method follows the same path: it skips a null view, loads an empty string for a null URL, then
 * requests the URL as a GIF when it contains ".gif" or ".GIF" and as a bitmap otherwise. The
 * methods differ only in the options applied, which set crop or fit and whether icon_default shows
 * while loading and on failure.
 */
package cn.gartania.spirit.tools;

import android.widget.ImageView;

import cn.gartania.spirit.MyApplication;
import cn.gartania.spirit.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    /**
     * Built once and shared by every call; centerCrop fills the whole view and cuts off whatever
     * overflows.
     */
    private static RequestOptions onDefaultApply =
            new RequestOptions()
                    .placeholder(R.mipmap.icon_default) //资源加载过程中显示的占位图
                    .error(R.mipmap.icon_default) //资源加载失败的时候显示的图片
                    .centerCrop();

    /**
     * circleCrop crops the loaded image to a circle, with icon_default shown while loading and on
     * failure.
     */
    private static RequestOptions onCircleApply =
            new RequestOptions()
                    .placeholder(R.mipmap.icon_default) //资源加载过程中显示的占位图
                    .error(R.mipmap.icon_default) //资源加载失败的时候显示的图片
                    .circleCrop();

    private static RequestOptions onFitApply =
            new RequestOptions()
                    .placeholder(R.mipmap.icon_default) //资源加载过程中显示的占位图
                    .error(R.mipmap.icon_default) //资源加载失败的时候显示的图片
                    .fitCenter();

    /**
     * Has no placeholder or error image, so neither a pending nor a failed load shows
     * icon_default.
     */
    private static RequestOptions onFitApplyNoDefault =
            new RequestOptions()
                    .fitCenter();

    /**
     * Holds the same settings as onFitApplyNoDefault, so showImageWidth and showFitImageNoDefault
     * load images identically.
     */
    private static RequestOptions onApplyWidth =
            new RequestOptions()
                    .fitCenter();

    private static final String URL_HEADER = "http:";
    private static final String URL_HEADER_SSL = "https:";
    /**
     * Matched anywhere in the URL, not only at its end, and only in these two spellings. For
     * example, "a.gif?w=1" loads as a GIF, while "a.Gif" loads as a bitmap.
     */
    private static final String PIC_GIF = ".gif";
    private static final String PIC_GIF_ = ".GIF";


    /**
     * 加载图片
     */
    public static void showImage(String url, ImageView imageView) {

        /**
         * 获取服务链接的根部
         */
        String onRootEnvironment = MyApplication.Companion.getOnRootEnvironment();

        // Returns before any Glide call, since Glide.with uses the view to tie the request to its
        // lifecycle.
        if (imageView == null) {
            return;
        }

        // 非空判断
        if (url == null) {
            // Even a null URL issues a request into the view, so any earlier request for this view
            // is replaced and the options decide what is shown.
            Glide.with(imageView).asBitmap().load("").apply(onDefaultApply).into(imageView);
            return;
        }

        if (!url.startsWith(onRootEnvironment) && !url.startsWith(URL_HEADER) && !url.startsWith(URL_HEADER_SSL)) {
            url = "" + url;
        }

        // gif图片需要这样使用
        if (url.lastIndexOf(PIC_GIF) != -1 || url.lastIndexOf(PIC_GIF_) != -1) {
            // asGif keeps the animation; asBitmap would decode a still image.
            Glide.with(imageView).asGif().load(url).apply(onDefaultApply).into(imageView);
        } else {
            Glide.with(imageView).asBitmap().load(url).apply(onDefaultApply).into(imageView);
        }

    }

    /**
     * 加载图片
     */
    public static void showCircleImage(String url, ImageView imageView) {

        /**
         * 获取服务链接的根部
         */
        String onRootEnvironment = MyApplication.Companion.getOnRootEnvironment();

        if (imageView == null) {
            return;
        }

        // 非空判断
        if (url == null) {
            Glide.with(imageView).asBitmap().load("").apply(onCircleApply).into(imageView);
            return;
        }

        if (!url.startsWith(onRootEnvironment) && !url.startsWith(URL_HEADER) && !url.startsWith(URL_HEADER_SSL)) {
            url = "" + url;
        }

        // gif图片需要这样使用
        if (url.lastIndexOf(PIC_GIF) != -1 || url.lastIndexOf(PIC_GIF_) != -1) {
            Glide.with(imageView).asGif().load(url).apply(onCircleApply).into(imageView);
        } else {
            Glide.with(imageView).asBitmap().load(url).apply(onCircleApply).into(imageView);
        }

    }

    /**
     * 加载自适应图片
     */
    public static void showFitImage(String url, ImageView imageView) {

        /**
         * 获取服务链接的根部
         */
        String onRootEnvironment = MyApplication.Companion.getOnRootEnvironment();

        if (imageView == null) {
            return;
        }

        // 非空判断
        if (url == null) {
            Glide.with(imageView).asBitmap().load("").apply(onFitApply).into(imageView);
            return;
        }

        if (!url.startsWith(onRootEnvironment) && !url.startsWith(URL_HEADER) && !url.startsWith(URL_HEADER_SSL)) {
            url = "" + url;
        }

        // gif图片需要这样使用
        if (url.lastIndexOf(PIC_GIF) != -1 || url.lastIndexOf(PIC_GIF_) != -1) {
            Glide.with(imageView).asGif().load(url).apply(onFitApply).into(imageView);
        } else {
            Glide.with(imageView).asBitmap().load(url).apply(onFitApply).into(imageView);
        }

    }

    /**
     * 加载自适应图片
     */
    public static void showFitImageNoDefault(String url, ImageView imageView) {

        /**
         * 获取服务链接的根部
         */
        String onRootEnvironment = MyApplication.Companion.getOnRootEnvironment();

        if (imageView == null) {
            return;
        }

        // 非空判断
        if (url == null) {
            // With these options a null URL leaves no default icon in the view.
            Glide.with(imageView).asBitmap().load("").apply(onFitApplyNoDefault).into(imageView);
            return;
        }

        if (!url.startsWith(onRootEnvironment) && !url.startsWith(URL_HEADER) && !url.startsWith(URL_HEADER_SSL)) {
            url = "" + url;
        }

        // gif图片需要这样使用
        if (url.lastIndexOf(PIC_GIF) != -1 || url.lastIndexOf(PIC_GIF_) != -1) {
            Glide.with(imageView).asGif().load(url).apply(onFitApplyNoDefault).into(imageView);
        } else {
            Glide.with(imageView).asBitmap().load(url).apply(onFitApplyNoDefault).into(imageView);
        }

    }

    /**
     * 加载按宽度自适应的图片
     */
    public static void showImageWidth(String url, ImageView imageView) {

        /**
         * 获取服务链接的根部
         */
        String onRootEnvironment = MyApplication.Companion.getOnRootEnvironment();

        if (imageView == null) {
            return;
        }

        // 非空判断
        if (url == null) {
            Glide.with(imageView).asBitmap().load("").apply(onApplyWidth).into(imageView);
            return;
        }

        if (!url.startsWith(onRootEnvironment) && !url.startsWith(URL_HEADER) && !url.startsWith(URL_HEADER_SSL)) {
            url = "" + url;
        }

        // gif图片需要这样使用
        if (url.lastIndexOf(PIC_GIF) != -1 || url.lastIndexOf(PIC_GIF_) != -1) {
            // fitCenter scales the whole image to fit inside the view with its aspect ratio kept;
            // no width-specific setting is applied.
            Glide.with(imageView).asGif().load(url).apply(onApplyWidth).into(imageView);
        } else {
            Glide.with(imageView).asBitmap().load(url).apply(onApplyWidth).into(imageView);
        }

    }
}
