/*
 * Base class for tree nodes that lay themselves out and draw recursively on a Canvas. Subclasses
 * supply their own size in measure and their look in drawSelf; calling measure on the root reaches
 * every node because subclasses call super.measure, which measures the children. draw centres each
 * node over the total width of its subtree, places the children left to right beneath it and links
 * them with connectors. Spacing values come from dimension resources read in the constructor.
 */
package com.velvovex.r2.control.comissionTree;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.velvovex.r2.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/*
* 参数：横向跨度,纵向跨度,(纵向跨度由字体大小和位图的高度计算得到)
* 横向距离，测量子树宽度
* 纵向距离，测量子树的间隔
* */
public abstract class TreeNote {
    protected Activity activity;
    //子结点
    protected List<TreeNote> children = new ArrayList<>();
    //当前的节点的高度和宽度，根据自定义的图片或自绘测量得到
    protected float height, width;
    //由子项的总宽度来决定,包括子项的子项的宽度
    private float childrenWidth;
    protected TreeNote parent;
    //垂直距离
    private float verticalMargin = 40;
    private float verticalSpace = 0;
    //水平距离，每个菜单项之间的距离
    private float horizontalSpace = 10;
    private Paint linePaint = new Paint();

    public TreeNote(Activity activity) {
        this.activity = activity;
        linePaint.setStrokeWidth(3);
        linePaint.setColor(Color.parseColor("#000000"));
        linePaint.setAntiAlias(true);
        // These dimension values replace the field initialisers, so the initial 40, 0 and 10 never
        // take effect.
        verticalMargin = getDimenPx(R.dimen.treenote_vertical);
        verticalSpace = getDimenPx(R.dimen.treenote_verticalspace);
        horizontalSpace = getDimenPx(R.dimen.treenote_horizontalspace);
    }

    public void addChild(TreeNote node) {
        node.setParent(this);
        children.add(node);
    }

    public void removeChildAt(int i) {
        children.remove(i);
    }

    public void removeChild(TreeNote child) {
        children.remove(child);
    }

    /**
     * 测量所有子节点,可以测量自定义的位图，或者自绘的内容的宽高
     */
    public void measureChildren() {
        for (TreeNote node : children) {
            node.measure();
        }
    }

    /**
     * 绘制该结点包括子节点,from当前树结点的左上角
     *
     * @param canvas 画布
     * @param from   开始画该子树的左上角
     */
    public void draw(
            final Canvas canvas,
            final float from,
            final float top) {
        // getTotalWidth must run before childrenWidth is read below, because it is what refreshes
        // that cached value.
        float totalWidth = getTotalWidth();
        float curx = from + totalWidth / 2;
        float cury = top;
        // 递归画子树，深度优先，从左到右

        drawSelf(canvas, curx - width / 2, cury);
        // Children start so their block is centred under this node, but never left of from: own
        // width 200 and childrenWidth 170 give an offset of 15, while own width 80 and
        // childrenWidth 170 give 0.
        float x = from + Math.max(width / 2 - childrenWidth / 2, 0);
        float y = top;
        for (int i = 0; i < children.size(); i++) {
            TreeNote nextTree = children.get(i);
            // Each child's top sits verticalMargin plus twice verticalSpace below this node's
            // bottom, matching the step used by getTotalHeight.
            float newTop = y + getHeight() + verticalMargin + verticalSpace * 2;
            nextTree.draw(canvas, x, newTop);

            // The connector starts verticalSpace below this node and stops verticalSpace above the
            // child, at the centre of the child's subtree.
            drawConnector(canvas, curx, y + getHeight() + verticalSpace,
                    x + nextTree.getTotalWidth() / 2, y + getHeight() + verticalMargin + verticalSpace);

            x += nextTree.getTotalWidth() + horizontalSpace;
        }
    }

    /**
     * 绘制连接线子类可以改写,默认直线
     */
    protected void drawConnector(Canvas canvas, float fromX, float fromY, float toX, float toY) {
        canvas.drawLine(fromX, fromY, toX, toY, linePaint);
    }

    public TreeNote getChild(int i) {
        return children.get(i);
    }

    public int getChildCount() {
        return children.size();
    }

    public float getHeight() {
        return height;
    }

    public TreeNote getParent() {
        return parent;
    }

    /**
     * The pixel size is run through AutoUtils.getPercentWidthSize so that it scales with the screen.
     */
    protected int getDimenPx(int dimenId) {
        return AutoUtils.getPercentWidthSize(activity.getResources().getDimensionPixelSize(dimenId));
    }

    /**
     * @return 子树的总高度，包括子树的子树
     */
    public float getTotalHeight() {
        float childHeight = 0;
        for (TreeNote child : children) {
            // Only the tallest child subtree counts, since siblings share one row.
            float height = child.getTotalHeight() + verticalMargin + verticalSpace * 2;
            childHeight = Math.max(height, childHeight);
        }
        return childHeight + getHeight();
    }

    /**
     * @return 子树的总宽度，包括子树的子树
     */
    public float getTotalWidth() {
        /*
        *  |_______|
        * |___||___|
        */
        float childWidth = 0;
        for (int i = 0; i < children.size(); i++) {
            TreeNote child = children.get(i);
            childWidth += child.getTotalWidth();
            if (i != children.size() - 1) {
                childWidth += horizontalSpace;
            }
        }
        // Example: child totals of 100 and 60 with horizontalSpace 10 give childrenWidth 170; with
        // its own width at 80, the subtree is 170 wide.
        childrenWidth = childWidth;
        return Math.max(childWidth, width);
    }

    public float getWidth() {
        return width;
    }

    public void measure() {
        measureChildren();
    }

    public void setParent(TreeNote parent) {
        this.parent = parent;
    }

    public abstract void drawSelf(Canvas canvas, float left, float top);

}
