/*
 * Stacks a ClipZoomImageView and a ClipImageBorderView to make an image-cropping view. It passes
 * the same dp-based horizontal padding to both children and links the border to the zoom view.
 * Cropping works either by handing the border's window rect to the zoom view's clip, or by mapping
 * that rect into the drawable's own pixel coordinates.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.velvovex.r2.log.VelvovexLog;

public class ClipImageLayout extends RelativeLayout {
    private ClipZoomImageView zoomImageView;
    private ClipImageBorderView borderView;

    /**
     * 左右边距，构造时由dp换算为px
     */
    private int horizontalPadding = 20;
    private static final String logTag = "ClipImageLayout";

    /**
     * Only the XML constructor exists, so this layout is created by inflation.
     */
    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        zoomImageView = new ClipZoomImageView(context);
        borderView = new ClipImageBorderView(context);

        android.view.ViewGroup.LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        this.addView(zoomImageView, lp);
        // Added second, so the border overlay draws above the image.
        this.addView(borderView, lp);

        // 计算padding的px
        horizontalPadding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, horizontalPadding,
                getResources().getDisplayMetrics());
        // Both children start with the same padding, which converts 20 dp to px.
        zoomImageView.setHorizontalPadding(horizontalPadding);
        borderView.setHorizontalPadding(horizontalPadding);

        borderView.setZoomImageView(zoomImageView);

    }

    /**
     * 对外公布设置边距的方法
     */
    public void setHorizontalPadding(int mHorizontalPadding) {
        // Stores the value in this layout's field only; the children keep the padding they were
        // given in the constructor.
        this.horizontalPadding = mHorizontalPadding;
    }

    public void setImageBitmap(Bitmap bitmap) {
        zoomImageView.setImageBitmap(bitmap);
    }

    /**
     * 用于用户设置完分辨率后，对裁剪框的大小进行动态裁剪
     */
    public void setRelaSize(int width, int height, int corner) {
        borderView.setRelaSize(width, height,corner);
    }

    /**
     * 裁剪图片
     */
    public Bitmap clip() {
        // The border rect is given in view coordinates, as the border view computed it on its last
        // draw.
        return zoomImageView.clip(borderView.getRect());
    }

    /**
     * 获得裁剪框在图片真实大小下对应的矩形。拿这个矩形去截取图片可以得到和视觉一样的图片
     */
    @Nullable
    public Rect getClicpRect() {
        if (zoomImageView.getDrawable() == null) {
            return null;
        }
        Rect rect = new Rect();
        RectF rectF = zoomImageView.getImageRectF();
        int desHeight = zoomImageView.getDrawable().getIntrinsicHeight();
        int desWidth = zoomImageView.getDrawable().getIntrinsicWidth();
        // Ratio of intrinsic to displayed size. A 2000 px wide drawable shown 1000 px wide at left
        // 40 gives widthRatio 2, and a border at left 100 and 800 wide maps to left 120 and right
        // 1720.
        float widthRatio = desWidth / rectF.width();
        float heightRatio = desHeight / rectF.height();
        Rect strokeRect = borderView.getRect();
        rect.left = (int) ((strokeRect.left - rectF.left) * widthRatio);
        rect.top = (int) ((strokeRect.top - rectF.top) * heightRatio);
        rect.right = (int) (rect.left + (widthRatio * strokeRect.width()));
        rect.bottom = (int) (rect.top + (heightRatio * strokeRect.height()));
        VelvovexLog.info(logTag, rect.toString());
        return rect;
    }

}
