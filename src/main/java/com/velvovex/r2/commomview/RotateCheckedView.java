/*
 * A counter widget with a minus button, a number field and a plus button. The layout is inflated
 * in the constructor but only added and looked up in onFinishInflate, so mLeft, mMiddle and mRight
 * stay null until the view has finished inflating. Button clicks and typed text both change count
 * and then go through dispatchNumChange. That method refreshes the buttons' alpha and enabled
 * state and then passes the number to the one registered subscriber. setNum, setMaxCount and
 * setMinCount change the state from code without notifying the subscriber.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.SimpleAction;
import com.zhy.autolayout.AutoLinearLayout;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/***
 * function:具有最大最小值的可以输入内容的view
 *          最大值是99
 *          最小值是0
 */
public class RotateCheckedView extends AutoLinearLayout {
    private static final String logTag = "RotateCheckedView";
    protected ImageView mLeft;
    protected EditText mMiddle;
    protected ImageView mRight;
    //当前选中的数量,初始为0
    private int count = 0;
    //最大数量，默认为99
    protected int maxCount = 99;
    //checkStateTest
    private final int stateSeed = -1864902697;
    //最小数量，默认可以为0
    private int minCount = 0;
    //到达最大值后，是否可以继续输入，默认不可以
    protected boolean limitMaxCount = true;
    private View layoutView;

    public RotateCheckedView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public RotateCheckedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public RotateCheckedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The parent check stops the layout from being added twice. Children are looked up and
        // click listeners bound only on this first attach.
        if (layoutView.getParent() == null) {
            this.addView(layoutView);
            mLeft = (ImageView) findViewById(R.id.rotateIdleft);
            // The cast means the layout must put a ClearEditText at this id, otherwise a
            // ClassCastException is thrown here.
            mMiddle = (ClearEditText) findViewById(R.id.rotateIdmiddle);
            mRight = (ImageView) findViewById(R.id.rotateIdright);
           // Subclasses get this hook after the three children are found and before the click
           // listeners exist.
           viewLoaded();
            bindClickListeners();
        }
    }

    protected void viewLoaded() {
    }

    /*绑定左右按钮的点击*/
    private void bindClickListeners() {
        mRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView retv = mMiddle;
                // Pre-increment and then clamp, so at maxCount 99 a click on 99 gives 100, which
                // is clamped back to 99.
                count = Math.min(++count, maxCount);
                retv.setText(getText(count));
                // Plus shows the minus button and the field again, which undoes any hiding done
                // when the count reached zero.
                showControlsAsync(count);
                dispatchNumChange(count);
            }
        });//增加按钮
        mLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView retv = mMiddle;
                // The floor here is 0, not minCount. A click on 0 gives -1, which is clamped back
                // to 0.
                count = Math.max(--count, 0);
                retv.setText(getText(count));
                // Minus button and field are hidden only when the predicate from
                // shouldLoadAnimation passes, which by default means the count is 0.
                // alwaysShowLeftBtn is not consulted on this path.
                hideControlsWhenZero(count);
                dispatchNumChange(count);
            }
        });//减少按钮
    }

    /**
     * In the layout editor nothing is inflated and layoutView stays null.
     */
    private void inflateLayout(Context context) {
        if (isInEditMode()) {
            return;
        }
        layoutView = View.inflate(context, R.layout.rotatecheck_layout, null);
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Zero shows as an empty field. When the field is edited, parseText fails on "" and the
     * watcher turns that back into 0.
     */
    protected String getText(int count) {
        return count == 0 ? "" : String.valueOf(count);
    }

    private void hideControlsWhenZero(final int num) {
        Observable.just(num)
                .filter(shouldLoadAnimation())
                .subscribe(new SimpleAction<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        hideControls();
                    }
                });
    }

    /**
     * Filter for hideControlsWhenZero. Subclasses may override it to change when the controls hide
     * after a minus click.
     */
    protected Func1<Integer, Boolean> shouldLoadAnimation() {
        return new Func1<Integer, Boolean>() {
            @Override
            public Boolean call(Integer integer) {
                return integer == 0;
            }
        };
    }

    private void showControlsAsync(int num) {
        Observable.just(num).subscribe(new SimpleAction<Integer>() {
            @Override
            public void onNext(Integer integer) {
                showControls();
            }
        });
    }

    private void hideControls() {
        hideView(mLeft);
        hideView(mMiddle);
    }

    private void showControls() {
        showView(mLeft);
        showView(mMiddle);
    }

    private void hideView(View v) {
        v.setVisibility(View.GONE);
    }

    private void showView(View v) {
        v.setVisibility(View.VISIBLE);
    }

    private Subscriber<Integer> subscriber;

    /*订阅observable*/
    public void subscribe(Subscriber<Integer> subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * Plain equality against the bounds: at minCount the minus button is faded to 0.6 and
     * disabled, and at maxCount the plus button is.
     */
    private void updateButtonState(int num) {
        VelvovexLog.info(logTag,"changeBtnState: "+this+"  "+num);
        if (num == minCount) {
            mLeft.setAlpha(0.6f);
        } else {
            mLeft.setAlpha(1.0f);
        }
        if (num == maxCount) {
            mRight.setAlpha(0.6f);
        } else {
            mRight.setAlpha(1.0f);
        }
        if (num == maxCount) {
            mRight.setEnabled(false);
        } else {
            mRight.setEnabled(true);
        }
        if (num == minCount) {
            mLeft.setEnabled(false);
        } else {
            mLeft.setEnabled(true);
        }
    }

    /*分发数量改变至observable*/
    private void dispatchNumChange(int num) {
        // Button state is refreshed even when no subscriber is set. The number is forwarded only
        // to a live subscriber.
        VelvovexLog.info(logTag,"consumeNumChange: "+this+" "+num);
        updateButtonState(num);
        if (null == subscriber || subscriber.isUnsubscribed()) {
            return;
        }
        subscriber.onNext(num);
    }

    /*解绑subscriber*/
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once detached, no more numbers are delivered, and subscribe must be called again after
        // reattaching.
        subscriber = null;
    }

    /*设置最大数量*/
    public void setMaxCount(int max) {
        // setNum returns at once for an unchanged non-zero count, so this does not clamp an
        // existing count to the new maximum. The explicit updateButtonState afterwards refreshes
        // the buttons anyway.
        this.maxCount = max;
        setNum(count);
        updateButtonState(count);
    }

    /*设置最小数量*/
    public void setMinCount(int min) {
        this.minCount = min;
        VelvovexLog.info(logTag,"setMinCount: " +this+" "+ min);
        updateButtonState(count);
    }

    //设置数量：1 设置的数量相同且不为0时忽略，2设置的数量大于0,3设置为0
    public void setNum(int num) {
        VelvovexLog.info(logTag,"setNum: "+this+ " "+num);
        // A repeated zero is always applied again, so visibility is reset even when the count was
        // already 0.
        if (count == num && num != 0) return;
        // count is assigned before setText. If an edit watcher is attached, it then parses a value
        // equal to count and returns without dispatching.
        count = num;
        mMiddle.setText(getText(count));
        //总数不为0时始终显示左按钮和数量
        if (num > 0) {
            mLeft.setVisibility(VISIBLE);
            mMiddle.setVisibility(VISIBLE);
        } else {//为0时根据alwaysShowLeft 标识判断是否消失
            // At zero the field stays visible (empty). The minus button disappears unless
            // alwaysShowLeftBtn is set.
            if (!alwaysShowLeftBtn) {
                mLeft.setVisibility(GONE);
            }
            mMiddle.setVisibility(VISIBLE);
        }
        updateButtonState(num);
    }

    protected int parseText(String num) {
        // Integer.parseInt throws on empty or non-numeric text. Both watchers catch this and treat
        // it as 0.
        return Integer.parseInt(num);
    }

    //设置当前选中数量是否可编辑
    public void setNumEditable(boolean editable) {
        // A ClearEditText gets its watcher through setOnClearTextWatcher, and a plain EditText
        // gets the shared textWatcher field. Passing false detaches whichever kind is in use.
        mMiddle.setFocusable(editable);
        mMiddle.setEnabled(editable);
        if (editable) {
            if (mMiddle instanceof ClearEditText) {
                ((ClearEditText) mMiddle).setOnClearTextWatcher(new ClearEditText.OnClearTextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String num = s.toString();
                        try {
                            int value = parseText(num);
                            // Stops the echo when the text was set from code with the current
                            // count, as in setNum or the max cap below.
                            if (value == RotateCheckedView.this.count) return;
                            RotateCheckedView.this.count = value;
                        } catch (Exception e) {
                            VelvovexLog.error(logTag,"onTextChanged: ",e);
                            // Unparsable text, such as a cleared field, becomes 0 and is
                            // dispatched like any other value.
                            RotateCheckedView.this.count = 0;
                        }
                        //限制最大值
                        if (RotateCheckedView.this.count > RotateCheckedView.this.maxCount && RotateCheckedView.this.limitMaxCount) {
                            RotateCheckedView.this.count = RotateCheckedView.this.maxCount;
                            mMiddle.setText(RotateCheckedView.this.maxCount + "");
                        }
                        dispatchNumChange(RotateCheckedView.this.count);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            } else {
                mMiddle.addTextChangedListener(textWatcher);
            }
        } else {
            if (mMiddle instanceof ClearEditText) {
                ((ClearEditText) mMiddle).setOnClearTextWatcher(null);
            } else {
                mMiddle.removeTextChangedListener(textWatcher);
            }
        }
    }

    /**
     * Same parsing, capping and dispatching as the ClearEditText watcher. It is held in a field so
     * the same instance can be removed in setNumEditable.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String num = s.toString();
            try {
                int value = parseText(num);
                if (value == RotateCheckedView.this.count) return;
                RotateCheckedView.this.count = value;
            } catch (Exception e) {
                VelvovexLog.error(logTag,"onTextChanged: ",e);
                RotateCheckedView.this.count = 0;
            }
            //限制最大值
            if (RotateCheckedView.this.count > RotateCheckedView.this.maxCount && RotateCheckedView.this.limitMaxCount) {
                RotateCheckedView.this.count = RotateCheckedView.this.maxCount;
                mMiddle.setText(RotateCheckedView.this.maxCount + "");
            }
            dispatchNumChange(RotateCheckedView.this.count);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    //总数为0的时候是否始终显示左按钮,默认false
    protected boolean alwaysShowLeftBtn = false;
}
