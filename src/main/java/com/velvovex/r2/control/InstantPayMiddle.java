/*
 * Drives the instant-pay keypad. It builds the key configs and edits an amount expression such as
 * "12.5+3.00" as keys are pressed. The digit, dot, plus and delete handlers change the shared
 * inputBuffer and then push the whole buffer text through displaySubject; the confirm key only
 * emits on ensureSubject, and the blank key has no handler. Because the handlers call onNext on
 * those subjects directly, createDisplaySubject and createEnsureSubject must be called before any
 * key is pressed. The single shared instance keeps the buffer between screens until clear or
 * setAmount resets it, and it also maps pay-type codes to names and picks a supported pay type
 * from the server.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.R;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.InstantPayCreateBean;
import com.velvovex.r2.httprequest.bean.PayStyleBean;
import com.velvovex.r2.httprequest.bean.SupportPayTypes;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.viewconfig.InstantPayAdapterConfig;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * 描述：即开中间层，提供即开算法以及为及开页面生成各个组件配置bean
 */
public class InstantPayMiddle
{
    private final String shortcutKey = "SHORCUTKEY";
    private static final String TAG = "InstantPayMiddle";
    private static InstantPayMiddle instance;
    /**
     * Receives the full buffer text after every key edit; null until createDisplaySubject is
     * called.
     */
    private PublishSubject<String> displaySubject = null;
    /**
     * Receives one null item per press of the confirm key; null until createEnsureSubject is
     * called.
     */
    private PublishSubject<Void> ensureSubject = null;

    /**
     * The expression being typed; the keypad handlers only ever add ASCII digits, '.' and '+', but
     * setAmount can put any text here.
     */
    private StringBuilder inputBuffer;

    private InstantPayMiddle()
    {
        inputBuffer = new StringBuilder();
    }

    /**
     * Double-checked creation: the second null test inside the lock stops two threads that both
     * saw null from each building an instance.
     */
    public static InstantPayMiddle getInstance()
    {
        if (instance == null)
        {
            synchronized (InstantPayMiddle.class)
            {
                if (instance == null)
                {
                    instance = new InstantPayMiddle();
                }
            }
        }
        return instance;
    }

    //直接设置输入内容
    public void setAmount(String string)
    {
        // Replaces the buffer without publishing, so the display only changes on the next key
        // press.
        inputBuffer.setLength(0);
        inputBuffer.append(string);
    }

    public void clear()
    {
        // Empties the buffer without publishing to displaySubject.
        inputBuffer.setLength(0);
    }

    public InstantPayCreateBean createPayBean(long payPrice, int payType)
    {
        InstantPayCreateBean createBean = new InstantPayCreateBean();
        createBean.setPayMoney(payPrice);
        createBean.setPayType(payType);
        return createBean;
    }

    public List<InstantPayAdapterConfig> createKeypadConfigs(final Activity activity, final Context context)
    {
        // The list order is the key order: 7 8 9 delete, 4 5 6 plus, 1 2 3 blank, 0 00 dot
        // confirm. Each config is already subscribed to its handler when it is returned.
        KeypadConfigFactory keypadConfigFactory = new KeypadConfigFactory();
        List<InstantPayAdapterConfig> ret = new ArrayList<>();
        ret.add(keypadConfigFactory.createDigit7Key(activity, context));
        ret.add(keypadConfigFactory.createDigit8Key(activity, context));
        ret.add(keypadConfigFactory.createDigit9Key(activity, context));
        ret.add(keypadConfigFactory.createDeleteKey(activity, context));
        ret.add(keypadConfigFactory.createDigit4Key(activity, context));
        ret.add(keypadConfigFactory.createDigit5Key(activity, context));
        ret.add(keypadConfigFactory.createDigit6Key(activity, context));
        ret.add(keypadConfigFactory.createPlusKey(activity, context));
        ret.add(keypadConfigFactory.createDigit1Key(activity, context));
        ret.add(keypadConfigFactory.createDigit2Key(activity, context));
        ret.add(keypadConfigFactory.createDigit3Key(activity, context));
        ret.add(keypadConfigFactory.createBlankKey(activity, context));
        ret.add(keypadConfigFactory.createZeroKey(activity, context));
        ret.add(keypadConfigFactory.createDoubleZeroKey(activity, context));
        ret.add(keypadConfigFactory.createDotKey(activity, context));
        ret.add(keypadConfigFactory.createEnsureKey(activity, context));
        return ret;
    }

    public PublishSubject<Void> createEnsureSubject()
    {
        // Each call replaces the field, so the confirm key publishes only to the newest subject
        // and earlier subscribers stop getting its events.
        ensureSubject = PublishSubject.create();
        return ensureSubject;
    }

    /**
     * 根据类型返回支付方式的名称
     *
     * @param payType
     * @return
     */
    public String payTypeName(int payType)
    {
        // Codes outside 1, 2 and 3 give an empty name.
        switch (payType)
        {
            case 3:
                return "微信";
            case 1:
                return "现金";
            case 2:
                return "支付宝";
        }
        return "";
    }

    public PublishSubject<String> createDisplaySubject()
    {
        // Each call replaces the field, so key handlers publish only to the newest subject and
        // earlier subscribers stop getting display text.
        displaySubject = PublishSubject.create();
        return displaySubject;
    }

    /**
     * 获取支持的支付方式
     *
     * @param activity
     * @param context
     * @param lifecycleProvider
     * @return
     */
    public Observable<SupportPayTypes> fetchSupportPayTypes(Activity activity, Context context,
                                                            ActivityLifecycleProvider lifecycleProvider)
    {
        // Flattens the server's list of supported types into single items, keeps only type 3 and
        // takes the first one. With RxJava 1's first(), a list without type 3 ends the stream with
        // NoSuchElementException instead of an item.
        return RetroitRequset.Companion.getInstance().getSupportPaytypes(activity, context, lifecycleProvider, "0").
                flatMap(new Func1<PayStyleBean, Observable<SupportPayTypes>>()
                {
                    @Override
                    public Observable<SupportPayTypes> call(PayStyleBean payStyleBean)
                    {
                        List<SupportPayTypes> types = payStyleBean.getSupportPayTypes();
                        return Observable.from(types);
                    }
                }).filter(new Func1<SupportPayTypes, Boolean>()
        {
            @Override
            public Boolean call(SupportPayTypes supportPayTypes)
            {
                return supportPayTypes.getType() == 3;//3微信
            }
        }).first();
    }

    /**
     * Accepts only ASCII '0' to '9'; an empty string counts as digits only.
     */
    private boolean isDigitsOnly(String str)
    {
        for (char c : str.toCharArray())
        {
            if (c < '0' || c > '9')
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws StringIndexOutOfBoundsException on an empty builder, so callers test the length
     * first.
     */
    public char lastChar(StringBuilder stringBuilder)
    {
        return stringBuilder.charAt(stringBuilder.length() - 1);
    }

    private boolean endsWithDigit(StringBuilder stringBuilder)
    {
        // Testing for an empty builder here keeps lastChar from being reached with length zero.
        if (stringBuilder.length() == 0)
        {
            return false;
        }
        char lastChar = lastChar(stringBuilder);
        return lastChar >= '0' && lastChar <= '9';
    }

    private void deleteLast(Activity activity, Context context)
    {
        int bufferLength = inputBuffer.length();
        if (bufferLength > 0)
        {
            inputBuffer.deleteCharAt(bufferLength - 1);
        }
        // Publishes even when the buffer was already empty, so the display always shows the buffer
        // as it is after the press.
        displaySubject.onNext(inputBuffer.toString());
    }

    /**
     * Chooses what the dot key adds, writing ASCII '.' rather than the key's '·' label. "" becomes
     * "0.", "12+" becomes "12+0.", "12" becomes "12." and "1.5+3" becomes "1.5+3.", while "1.5"
     * and "12." gain nothing. The finally block appends whatever displayContent holds and
     * publishes on every path, including the early returns.
     */
    private void applyDot(Activity activity, Context context, StringBuilder displayContent)
    {
        try
        {
            //清空
            int bufferLength = inputBuffer.length();
            // The key label passed in is discarded; displayContent only ever carries text this
            // method chose.
            displayContent.setLength(0);
            if (bufferLength == 0)
            {
                displayContent.append("0.");
                return;
            }
            if (bufferLength > 0 && lastChar(inputBuffer) == '.')
            {
                return;
            }
            // In keypad input the only non-digit last character left at this point is '+', so the
            // new term starts as "0.".
            if (bufferLength > 0 && !endsWithDigit(inputBuffer))
            {
                displayContent.append("0.");
                return;
            }

            // The current term has no dot when the last '.' sits before the last '+', or when both
            // are absent (-1 <= -1). For "1.5+3", 1 <= 3 and a dot is added; for "1.5", 1 <= -1
            // fails and nothing is added.
            if (endsWithDigit(inputBuffer)
                    && inputBuffer.lastIndexOf(".") <= inputBuffer.lastIndexOf("+"))
            {
                displayContent.append(".");
                return;
            }
        } finally
        {
            inputBuffer.append(displayContent.toString());
            displaySubject.onNext(inputBuffer.toString());
        }
    }

    /**
     * Appends a digit key's text ("7" or "00"), but caps the current term at two digits after its
     * dot by cutting displayContent before the finally block appends it. Example: buffer "1.5"
     * (length 3, dot at 1) plus "00" gives 3 + 2 - 1 = 4 >= 3, so the text is cut to 1 + 3 - 3 = 1
     * char and the buffer becomes "1.50". Buffer "1.55" plus "7" gives a length of 1 + 3 - 4 = 0,
     * so nothing is added.
     */
    private void limitDecimals(Activity activity, Context context, StringBuilder displayContent)
    {
        try
        {
            int bufferLength = inputBuffer.length();
            // Right after a dot nothing is cut, since one press adds at most two digits.
            if (bufferLength <= 0 || lastChar(inputBuffer) != '.')
            {
                String[] split = inputBuffer.toString().split("\\.");
                // The last '.'-separated piece holds a '+' once a newer term has started, as in
                // "1.5+3". No limit then applies, because the current term has no dot. An empty
                // split result counts as digits only.
                boolean digitsOnly = split.length > 0 ? isDigitsOnly(split[split.length - 1]) : true;
                // The sum counts the dot plus every digit after it, the new ones included, so it
                // reaches 3 once the term would have two or more decimals.
                if (bufferLength > 0 && inputBuffer.indexOf(".") != -1
                        && (bufferLength + displayContent.length() - inputBuffer.lastIndexOf(".")) >= 3
                        && digitsOnly)
                {
                    displayContent.setLength(
                            -bufferLength + inputBuffer.lastIndexOf(".") + 3);
                }
            }
        } finally
        {
            inputBuffer.append(displayContent.toString());
            displaySubject.onNext(inputBuffer.toString());
        }
    }

    /**
     * Starts a new term: "12" becomes "12+" and "12." becomes "12.0+". An empty buffer, or one
     * already ending in '+', gains nothing, so plus presses never put '+' first or twice in a row.
     * As in applyDot, the key label is discarded and the finally block always appends and
     * publishes.
     */
    private void applyPlus(Activity activity, Context context, StringBuilder displayContent)
    {
        try
        {
            int bufferLength = inputBuffer.length();
            displayContent.setLength(0);
            if (bufferLength == 0)
            {
                return;
            }
            if (bufferLength > 0 && lastChar(inputBuffer) == '+')
            {
                return;
            }
            if (bufferLength > 0 && lastChar(inputBuffer) == '.')
            {
                displayContent.append("0+");
                return;
            }
            if (endsWithDigit(inputBuffer))
            {
                displayContent.append("+");
                return;
            }
        } finally
        {
            inputBuffer.append(displayContent.toString());
            displaySubject.onNext(inputBuffer.toString());
        }
    }

    /**
     * An inner class, so each handler it subscribes edits the enclosing instance's inputBuffer and
     * subjects.
     */
    private class KeypadConfigFactory
    {

        public KeypadConfigFactory()
        {

        }

        public InstantPayAdapterConfig createDigit7Key(final Activity activity, final Context context)
        {
            // Digit keys pass the same text for both string arguments; the handler reads it back
            // with getClickName and hands it to limitDecimals.
            InstantPayAdapterConfig instantPayAdapterConfig = new InstantPayAdapterConfig("7", R.layout
                    .instantpay_item01, "7");
            instantPayAdapterConfig.clickObservable.subscribe(new SimpleAction<InstantPayAdapterConfig>()
            {
                @Override
                public void onNext(InstantPayAdapterConfig adapterConfig)
                {
                    limitDecimals(activity, context, new StringBuilder(adapterConfig.getClickName()));
                }
            });
            return instantPayAdapterConfig;
        }

        public InstantPayAdapterConfig createDigit8Key(final Activity activity, final Context context)
        {
            InstantPayAdapterConfig instantPayAdapterConfig = new InstantPayAdapterConfig("8", R.layout
                    .instantpay_item01, "8");
            instantPayAdapterConfig.clickObservable.subscribe(new SimpleAction<InstantPayAdapterConfig>()
            {
                @Override
                public void onNext(InstantPayAdapterConfig adapterConfig)
                {
                    limitDecimals(activity, context, new StringBuilder(adapterConfig.getClickName()));
                }
            });
            return instantPayAdapterConfig;
        }

        public InstantPayAdapterConfig createDigit9Key(final Activity activity, final Context context)
        {
            InstantPayAdapterConfig instantPayAdapterConfig = new InstantPayAdapterConfig("9", R.layout
                    .instantpay_item01, "9");
            instantPayAdapterConfig.clickObservable.subscribe(new SimpleAction<InstantPayAdapterConfig>()
            {
                @Override
                public void onNext(InstantPayAdapterConfig adapterConfig)
                {
                    limitDecimals(activity, context, new StringBuilder(adapterConfig.getClickName()));
                }
            });
            return instantPayAdapterConfig;
        }

        public InstantPayAdapterConfig createDeleteKey(final Activity activity, final Context context)
        {
            InstantPayAdapterConfig instantPayAdapterConfig = new InstantPayAdapterConfig("del", R.layout
                    .instantpay_item02, "del");
            instantPayAdapterConfig.clickObservable.subscribe(new SimpleAction<InstantPayAdapterConfig>()
            {
                @Override
                public void onNext(InstantPayAdapterConfig adapterConfig)
                {
                    // A failure in statistics recording is logged, and the delete still happens.
                    try
                    {
                        EventStatisticsUtil.onEvent(activity,
                                "click_Btn_TopspeedPaymentPage_Delete");
                    } catch (Exception e)
                    {
                        VelvovexLog.error(TAG, "onNext: ", e);
                    }
                    deleteLast(activity, context);
                }
            });

            return instantPayAdapterConfig;
        }

        public InstantPayAdapterConfig createDigit4Key(final Activity activity, final Context context)
        {
            InstantPayAdapterConfig instantPayAdapterConfig = new InstantPayAdapterConfig("4", R.layout
                    .instantpay_item01, "4");
            instantPayAdapterConfig.clickObservable.subscribe(new SimpleAction<InstantPayAdapterConfig>()
            {
                @Override
                public void onNext(InstantPayAdapterConfig adapterConfig)
                {
                    limitDecimals(activity, context, new StringBuilder(adapterConfig.getClickName()));
                }
            });
            return instantPayAdapterConfig;
        }

        public InstantPayAdapterConfig createDigit5Key(final Activity activity, final Context context)
        {
            InstantPayAdapterConfig instantPayAdapterConfig = new InstantPayAdapterConfig("5", R.layout
                    .instantpay_item01, "5");
            instantPayAdapterConfig.clickObservable.subscribe(new SimpleAction<InstantPayAdapterConfig>()
            {
                @Override
                public void onNext(InstantPayAdapterConfig adapterConfig)
                {
                    limitDecimals(activity, context, new StringBuilder(adapterConfig.getClickName()));
                }
            });
            return instantPayAdapterConfig;
        }

        public InstantPayAdapterConfig createDigit6Key(final Activity activity, final Context context)
        {
            InstantPayAdapterConfig instantPayAdapterConfig = new InstantPayAdapterConfig("6", R.layout
                    .instantpay_item01, "6");
            instantPayAdapterConfig.clickObservable.subscribe(new SimpleAction<InstantPayAdapterConfig>()
            {
                @Override
                public void onNext(InstantPayAdapterConfig adapterConfig)
                {
                    limitDecimals(activity, context, new StringBuilder(adapterConfig.getClickName()));
                }
            });
            return instantPayAdapterConfig;
        }

        public InstantPayAdapterConfig createPlusKey(final Activity activity, final Context context)
        {
            InstantPayAdapterConfig instantPayAdapterConfig = new InstantPayAdapterConfig("+", R.layout
                    .instantpay_item01, "+");
            instantPayAdapterConfig.clickObservable.subscribe(new SimpleAction<InstantPayAdapterConfig>()
            {
                @Override
                public void onNext(InstantPayAdapterConfig adapterConfig)
                {

                    // A failure in statistics recording is logged, and the plus is still applied.
                    try
                    {
                        EventStatisticsUtil.onEvent(activity,
                                "click_Btn_TopspeedPaymentPage_PlusSign");
                    } catch (Exception e)
                    {
                        VelvovexLog.error(TAG, "onNext: ", e);
                    }
                    applyPlus(activity, context, new StringBuilder(adapterConfig.getClickName()));
                }
            });
            return instantPayAdapterConfig;
        }

        public InstantPayAdapterConfig createDigit1Key(final Activity activity, final Context context)
        {
            InstantPayAdapterConfig instantPayAdapterConfig = new InstantPayAdapterConfig("1", R.layout
                    .instantpay_item01, "1");
            instantPayAdapterConfig.clickObservable.subscribe(new SimpleAction<InstantPayAdapterConfig>()
            {
                @Override
                public void onNext(InstantPayAdapterConfig adapterConfig)
                {
                    limitDecimals(activity, context, new StringBuilder(adapterConfig.getClickName()));
                }
            });
            return instantPayAdapterConfig;
        }

        public InstantPayAdapterConfig createDigit2Key(final Activity activity, final Context context)
        {
            InstantPayAdapterConfig instantPayAdapterConfig = new InstantPayAdapterConfig("2", R.layout
                    .instantpay_item01, "2");
            instantPayAdapterConfig.clickObservable.subscribe(new SimpleAction<InstantPayAdapterConfig>()
            {
                @Override
                public void onNext(InstantPayAdapterConfig adapterConfig)
                {
                    limitDecimals(activity, context, new StringBuilder(adapterConfig.getClickName()));
                }
            });
            return instantPayAdapterConfig;
        }

        public InstantPayAdapterConfig createDigit3Key(final Activity activity, final Context context)
        {
            InstantPayAdapterConfig instantPayAdapterConfig = new InstantPayAdapterConfig("3", R.layout
                    .instantpay_item01, "3");
            instantPayAdapterConfig.clickObservable.subscribe(new SimpleAction<InstantPayAdapterConfig>()
            {
                @Override
                public void onNext(InstantPayAdapterConfig adapterConfig)
                {
                    limitDecimals(activity, context, new StringBuilder(adapterConfig.getClickName()));
                }
            });
            return instantPayAdapterConfig;
        }

        public InstantPayAdapterConfig createBlankKey(final Activity activity, final Context context)
        {
            // The blank key gets no click handler, so pressing it changes nothing.
            InstantPayAdapterConfig instantPayAdapterConfig = new InstantPayAdapterConfig("", R.layout
                    .instantpay_item04, "");
            return instantPayAdapterConfig;
        }

        public InstantPayAdapterConfig createZeroKey(final Activity activity, final Context context)
        {
            InstantPayAdapterConfig instantPayAdapterConfig = new InstantPayAdapterConfig("0", R.layout
                    .instantpay_item01, "0");
            instantPayAdapterConfig.clickObservable.subscribe(new SimpleAction<InstantPayAdapterConfig>()
            {
                @Override
                public void onNext(InstantPayAdapterConfig adapterConfig)
                {
                    limitDecimals(activity, context, new StringBuilder(adapterConfig.getClickName()));
                }
            });
            return instantPayAdapterConfig;
        }

        public InstantPayAdapterConfig createDoubleZeroKey(final Activity activity, final Context context)
        {
            // "00" goes through limitDecimals like a single digit, so after "1.5" only one of its
            // zeros is kept.
            InstantPayAdapterConfig instantPayAdapterConfig = new InstantPayAdapterConfig("00", R.layout
                    .instantpay_item01, "00");
            instantPayAdapterConfig.clickObservable.subscribe(new SimpleAction<InstantPayAdapterConfig>()
            {
                @Override
                public void onNext(InstantPayAdapterConfig adapterConfig)
                {
                    limitDecimals(activity, context, new StringBuilder(adapterConfig.getClickName()));
                }
            });
            return instantPayAdapterConfig;
        }

        public InstantPayAdapterConfig createDotKey(final Activity activity, final Context context)
        {
            // The '·' label never reaches the buffer; applyDot writes '.' instead.
            InstantPayAdapterConfig instantPayAdapterConfig = new InstantPayAdapterConfig("·", R.layout
                    .instantpay_item01, "·");
            instantPayAdapterConfig.clickObservable.subscribe(new SimpleAction<InstantPayAdapterConfig>()
            {
                @Override
                public void onNext(InstantPayAdapterConfig adapterConfig)
                {
                    applyDot(activity, context, new StringBuilder(adapterConfig.getClickName()));
                }
            });
            return instantPayAdapterConfig;
        }

        public InstantPayAdapterConfig createEnsureKey(final Activity activity, final Context context)
        {
            InstantPayAdapterConfig instantPayAdapterConfig = new InstantPayAdapterConfig("", R.layout
                    .instantpay_item03, "");
            instantPayAdapterConfig.clickObservable.subscribe(new SimpleAction<InstantPayAdapterConfig>()
            {
                @Override
                public void onNext(InstantPayAdapterConfig adapterConfig)
                {
                    // Carries no amount; the buffer text only travels through displaySubject.
                    ensureSubject.onNext(null);
                    VelvovexLog.debug(TAG, "ensure emite : ");
                }
            });
            return instantPayAdapterConfig;
        }
    }


}
