/*
 * Builds an editable text element of a poster template from a TempleteComponentBean.
 * setTempleteComponentBean applies the bean's style (text color, placeholder, max length,
 * alignment, optional image background, cursor position and side padding), and it makes the field
 * read-only when the action's event type is -1. makeTempleteEditText creates the view and converts
 * its position, size and text size from design units to the parent's pixels. It also subscribes to
 * text changes, so each new value is written back into the bean's style and synced to
 * TempleteViewDataManager under the bean's tag. refresh re-applies the text from a bean, and the
 * share hooks only emit a single null item.
 */
package com.velvovex.r2.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvovex.r2.control.TempleteViewMiddle;
import com.velvovex.r2.datamanager.TempleteViewDataManager;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.TemplateBean;
import com.velvovex.r2.httprequest.bean.TempleteComponentBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.RxAfterTextViewChanges;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.GlideWrapper;

import rx.Observable;

public class TempleteEditText extends AppCompatEditText implements TempleteViewMiddle.TempleteInterface
{
    private static final String TAG = "TempleteEditText";
    /**
     * Set only by setTempleteComponentBean, so the getter returns null until that has run.
     */
    private TempleteComponentBean componentBean;

    public TempleteEditText(Context context)
    {
        this(context, null);
    }

    public TempleteEditText(Context context, AttributeSet attrs)
    {
        super(context, null);
    }

    public TempleteEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context)
    {

    }

    /**
     * Emits one null item so a caller chaining share steps across elements can continue; this text
     * field needs no work after sharing.
     */
    @Override
    public Observable<Void> endShare(TemplateBean templateBean)
    {
        return Observable.just(null);
    }

    @Override
    public Observable<Void> preShare(TemplateBean templateBean)
    {
        return Observable.just(null);
    }

    public TempleteComponentBean getTempleteComponentBean()
    {
        return componentBean;
    }

    /**
     * Requires a non-null bean and style, and the text color (or its white default) must be a
     * string Color.parseColor accepts, such as "#RRGGBB"; otherwise parsing throws
     * IllegalArgumentException.
     */
    public void setTempleteComponentBean(final TempleteComponentBean templeteComponentBean)
    {
        componentBean = templeteComponentBean;
        TempleteComponentBean.Style style = componentBean.getStyle();
        TempleteComponentBean.Action action = componentBean.getAction();
        // An action with event type -1 marks a fixed label: removing the key listener stops
        // typing, and turning off both focus modes keeps the cursor and keyboard away.
        if (action != null && action.getEventType() == -1)
        {
            setKeyListener(null);
            setFocusable(false);
            setFocusableInTouchMode(false);
        }

        String textColor = style.getTextColor();
        String text = StringTools.nullToEmpty(style.getTextContent());
        // A missing or empty color falls back to white.
        if (StringTools.isEmpty(textColor))
        {
            textColor = "#FFFFFF";
        }
        int maxLength = style.getMaxLength();
        setHintTextColor(Color.parseColor(textColor));
        setTextColor(Color.parseColor(textColor));
        setHint(StringTools.nullToEmpty(style.getPlaceholder()));
        // This call comes after the text-color call above, so the placeholder is shown in this
        // fixed grey, not in the text color.
        setHintTextColor(Color.parseColor("#d0d0d0"));
        setText(text);
        // A positive limit replaces all input filters with one length filter (with 10, an 11th
        // character is dropped); zero or a negative value leaves the existing filters unchanged.
        if (maxLength > 0)
        {
            setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
        }
        // Only "left", "right" and "center" change gravity; null or any other value keeps the
        // default gravity.
        String textAlignment = style.getTextAlignment();
        if ("left".equals(textAlignment))
        {
            setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        }
        else if ("right".equals(textAlignment))
        {
            setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        }
        else if ("center".equals(textAlignment))
        {
            setGravity(Gravity.CENTER);
        }
        // Multi-line input with no font padding, no padding and no background resource lets the
        // text sit at the scaled design coordinates instead of being offset by the default
        // edit-text frame and underline.
        setSingleLine(false);
        setIncludeFontPadding(false);
        setPadding(0, 0, 0, 0);
        setBackgroundResource(0);
        String bottomLineUrl = style.getImgUrl();
        if (StringTools.isNotEmpty(bottomLineUrl))
        {
            // The image loads asynchronously, so the bitmap background can appear after this
            // method has already returned.
            GlideWrapper.loadBitmap(getContext(), new SimpleTarget<Bitmap>()
            {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation)
                {
                    setBackgroundDrawable(new BitmapDrawable(resource));
                }
            }, bottomLineUrl);
        }
        // Cursor placement runs after setText so that "end" uses the full text length; padding
        // runs after the padding was reset to zero, so only left and right change and top and
        // bottom stay 0.
        applyCursorPosition(style);
        applyPadding(style);
    }

    private void applyCursorPosition(TempleteComponentBean.Style style)
    {
        try
        {
            // "end" focuses the field and puts the caret after the last character, "start" puts it
            // before the first, and any other value leaves focus and selection as they are; any
            // exception is only logged.
            String cursorPosition = style.getCursorPosition();
            if ("end".equals(cursorPosition))
            {
                requestFocus();
                setSelection(getText().length());
            }
            else if ("start".equals(cursorPosition))
            {
                requestFocus();
                setSelection(0);
            }
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "setTempleteComponentBean: ", e);
        }
    }

    /**
     * 设置padding
     */
    private void applyPadding(TempleteComponentBean.Style style)
    {
        try
        {
            // Only the horizontal padding comes from the style; top and bottom keep whatever
            // values the view already has.
            int paddleft = style.getPaddleft();
            int paddRight = style.getPaddRight();
            setPadding(paddleft, getPaddingTop(), paddRight, getPaddingBottom());
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "paddingSet: ", e);
        }
    }

    /**
     * 事件追踪统计 编辑
     */
    private static void textChangeEventStatics(Activity context)
    {
        try
        {
            // Failures are logged and swallowed, so tracking can never interrupt the text-change
            // handling that calls it.
            EventStatisticsUtil.onEvent(context, "click_Btn_MakePostersPage_InputShopName");
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "textChangeEventStatics: ", e);
        }
    }

    @Override
    public void refresh(TempleteComponentBean componentBean)
    {
        // setTextKeepState replaces the text while keeping the current selection where possible;
        // null content is passed through unchanged.
        setTextKeepState(componentBean.getStyle().getTextContent());
    }

    /**
     * 按父view实际尺寸与设计尺寸的比例换算位置、宽高和字号
     *
     * @param parentWidth  父view的宽
     * @param parentHeight 父view已经布局完毕的高
     */
    public static TempleteEditText makeTempleteEditText(final Activity activity,
                                                        int designWidth,
                                                        int designHeight,
                                                        float parentWidth,
                                                        float parentHeight,
                                                        final TempleteComponentBean componentBean)
    {
        final TempleteEditText templeteEditText = new TempleteEditText(
                activity);
        // Styling is applied before layout, so the text size set below overrides any default size
        // from the style step.
        templeteEditText.setTempleteComponentBean(componentBean);

        //设置x,y、宽高和字号
        TempleteComponentBean.Style style = componentBean.getStyle();
        int x = style.getX();
        int y = style.getY();
        // Design-to-screen factors: with design width 750 and parent width 1080 the width factor
        // is 1.44, so an x of 100 becomes a left margin of 144.
        float multipleWidth = parentWidth / (designWidth);
        float multipleHeight = parentHeight / (designHeight);
        float truthX = x * multipleWidth;
        float truthY = y * multipleHeight;
        float textSize = style.getTextSize();
        // Text size is scaled by the width factor only. It is then divided by scaledDensity
        // because setTextSize in SP multiplies by it again: textSize 28 × 1.44 = 40.32 px, / 3.0 =
        // 13.44 sp, which shows as 40.32 px.
        float truthTextSize = textSize * multipleWidth;
        float scaledDensity = activity.getResources().getDisplayMetrics().scaledDensity;
        VelvovexLog.debug(TAG, "makeTempleteEditText: "+scaledDensity);
        templeteEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, truthTextSize / scaledDensity);

        int width = style.getWidth();
        int height = style.getHeight();
        float truthWidth = width * multipleWidth;
        float truthHeight = height * multipleHeight;
        FrameLayout.LayoutParams layoutParams;
        // A fixed size is used only when both design dimensions are positive; the scaled values
        // are truncated to whole pixels. Otherwise the field wraps its content.
        if (width>0&&height>0)
        {
            layoutParams = new FrameLayout.LayoutParams(
                    (int) truthWidth,
                    (int) truthHeight);
        }
        else
        {
            layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        layoutParams.leftMargin = (int) truthX;
        // The top margin is lifted by one thirteenth of the pixel text size and rounded; for
        // example, a scaled y of 200 and a 39 px text size give 200 - 3 = 197.
        layoutParams.topMargin = Math.round(truthY - templeteEditText.getTextSize() / 13);

        templeteEditText
                .setLayoutParams(layoutParams);

        // Every text change, including the initial text, is delivered here; writes to the bean
        // happen only through this subscription.
        RxAfterTextViewChanges.textViewChanges(templeteEditText).subscribe(new SimpleAction<CharSequence>()
        {
            @Override
            public void onNext(CharSequence charSequence)
            {
                String old = componentBean.getStyle().getTextContent();
                // Text equal to the stored content, such as the initial setText value, is ignored,
                // so no tracking event or sync fires for it.
                if (charSequence.toString().equals(old))
                { //避免重复输入
                    return;
                }
                textChangeEventStatics(activity);
                // The style is updated before the sync so that the shared cache receives the new
                // text under the bean's tag.
                componentBean.getStyle().setTextContent(charSequence.toString());
                //更新到全局缓存
                TempleteViewDataManager.getInstance().syncComponentsByTag(componentBean.getTag(), componentBean);
            }
        });
        return templeteEditText;
    }
}
