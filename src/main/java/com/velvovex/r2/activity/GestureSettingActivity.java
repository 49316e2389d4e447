/*
 * Walks the user through drawing an unlock pattern twice and then uploads it. Touch events from
 * the GestureLockView and clicks on the two title buttons each compute a next
 * GestureSettingController.GestureState from the controller's current state. Every result is
 * turned into a fresh ActivityGestureSettingModel that is bound to the layout. Touch-up on the
 * first drawing validates the code and stores it in firstCode, and touch-up on the second drawing
 * compares against it. The right button either starts the second drawing or, after a match, hashes
 * and posts firstCode, while the left button steps back to the start or closes the screen.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.am.gesturelocklib.widget.GestureLockView;
import com.jakewharton.rxbinding.view.RxView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.control.GestureSettingController;
import com.velvovex.r2.databinding.ActivityGestureSettingBinding;
import com.velvovex.r2.bean.GestureCodePostBean;
import com.velvovex.r2.model.ActivityGestureSettingModel;
import com.velvovex.r2.data.repository.AccountClerkRepository;
import com.velvovex.r2.reactive.event.GestureLockEvents;
import com.velvovex.r2.reactive.GestureLockObservable;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.HashUtils;

import rx.functions.Func1;
import rx.Observable;

/**
 * 手势密码管理
 */
public class GestureSettingActivity extends BaseActivity {
    /**
     * Robust redirect holder for this class. Each method first asks PatchProxy.isSupport with its
     * own id and, when that answers true, returns whatever PatchProxy.accessDispatch gives instead
     * of running its body. Every anonymous class below declares its own field of this name for the
     * same check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Log tag, used only when building the upload chain throws.
     */
    private static final String tag="GestureSettingActivity";
    private static final String choosePatternHint="\u9009\u62e9\u60a8\u7684\u56fe\u6848";
    private TextView leftButton;
    private TextView rightButton;
    private GestureLockView lockView;

    /**
     * Code from the first drawing. It is written on every first-drawing touch-up, even when that
     * code is rejected, then compared during the second drawing and hashed for upload.
     */
    private String firstCode;
    private ActivityGestureSettingBinding binding;
    /**
     * Only the initial model is kept here; the models created later by the handlers are bound
     * directly and not stored.
     */
    private ActivityGestureSettingModel model;
    /**
     * Shortest accepted first code: a 3-character code leads to illegal, a 4-character code to
     * firstRecordRight.
     */
    private int minLength=4;

    public static void start(Activity activity) {
        if (PatchProxy.isSupport(new Object[]{activity},null,changeQuickRedirect,true,3997,new Class[]{Activity.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity},null,changeQuickRedirect,true,3997,new Class[]{Activity.class},Void.TYPE);
        }else {
            activity.startActivity(new Intent(activity, GestureSettingActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState},this,changeQuickRedirect,false,3998,new Class[]{Bundle.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{savedInstanceState},this,changeQuickRedirect,false,3998,new Class[]{Bundle.class},Void.TYPE);
        }else {
            super.onCreate(savedInstanceState);
            // The binding must exist before initViews, which reads the buttons and the lock view
            // from it.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_gesturesetting);
            initViews();
            // The first model is built for firstInit, the state every flow starts from and returns
            // to on reset.
            model = GestureSettingController.INSTANCE.createModel(this, getApplicationContext(), GestureSettingController.GestureState.firstInit);
            binding.setModel(model);
            // For each touch event, DOWN and MOVE only move a ready state into its drawing state,
            // and UP decides the drawing's outcome; the lock view is updated before the new model
            // is bound.
            GestureLockObservable.events(lockView).subscribe(new SimpleAction<Object>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onNext(Object event) {
                    handleEvent((GestureLockEvents.GestureLockEvent) event);
                }

                public void handleEvent(GestureLockEvents.GestureLockEvent event) {
                    if (PatchProxy.isSupport(new Object[]{event},this,changeQuickRedirect,false,5017,new Class[]{GestureLockEvents.GestureLockEvent.class},Void.TYPE)){
                        PatchProxy.accessDispatch(new Object[]{event},this,changeQuickRedirect,false,5017,new Class[]{GestureLockEvents.GestureLockEvent.class},Void.TYPE);
                    }else {
                        // Defaults to the current state, so any action other than DOWN, MOVE or UP
                        // re-applies it unchanged. The state is read from
                        // GestureSettingController.INSTANCE on every event rather than kept in a
                        // field here.
                        GestureSettingController.GestureState nextState= GestureSettingController.INSTANCE.getCurrentState();
                        switch (event.getMotionEvent().getAction()){
                            case MotionEvent.ACTION_DOWN:
                                nextState=nextRecordState(GestureSettingController.INSTANCE.getCurrentState());
                                break;
                            case MotionEvent.ACTION_MOVE:
                                nextState=nextRecordState(GestureSettingController.INSTANCE.getCurrentState());
                                break;
                            case MotionEvent.ACTION_UP:
                                // Clears the custom colour before the outcome is decided;
                                // applyState turns it on again for firstRecordRight and
                                // successRecord.
                                lockView.setUpDiyColor(false);
                                nextState=nextState(GestureSettingController.INSTANCE.getCurrentState(),event.getCode());
                                break;
                        }
                        applyState(nextState);
                        // A new model is built for every event, including each MOVE event of one
                        // drawing.
                        ActivityGestureSettingModel model=GestureSettingController.INSTANCE.createModel(GestureSettingActivity.this,GestureSettingActivity.this.getApplicationContext()
                                ,nextState);
                        GestureSettingActivity.this.binding.setModel(model);
                    }
                }
            });
            // Both title buttons feed one stream. Each click maps the current state to a next
            // state, and the merged result only rebinds the model. Lock view changes for button
            // presses are made inside resolveResetState and resolveRecordState, not in applyState.
            RxView.clicks(leftButton).map(new Func1<Void, GestureSettingController.GestureState>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public GestureSettingController.GestureState call(Void aVoid) {
                    return resetPressed(aVoid);
                }

                public GestureSettingController.GestureState resetPressed(Void aVoid) {
                    return PatchProxy.isSupport(new Object[]{aVoid},this,changeQuickRedirect,false,4493,new Class[]{Void.class},GestureSettingController.GestureState.class)?(GestureSettingController.GestureState) PatchProxy.accessDispatch(new Object[]{aVoid},this,changeQuickRedirect,false,4493,new Class[]{Void.class},GestureSettingController.GestureState.class):resolveResetState(GestureSettingController.INSTANCE.getCurrentState());
                }
            }).mergeWith(RxView.clicks(rightButton).map(new Func1<Void, GestureSettingController.GestureState>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public GestureSettingController.GestureState call(Void aVoid) {
                    return recordPressed(aVoid);
                }

                public GestureSettingController.GestureState recordPressed(Void aVoid) {
                    return PatchProxy.isSupport(new Object[]{aVoid},this,changeQuickRedirect,false,5098,new Class[]{Void.class},GestureSettingController.GestureState.class)?(GestureSettingController.GestureState) PatchProxy.accessDispatch(new Object[]{aVoid},this,changeQuickRedirect,false,5098,new Class[]{Void.class},GestureSettingController.GestureState.class):resolveRecordState(GestureSettingController.INSTANCE.getCurrentState());
                }
            })).subscribe(new SimpleAction<Object>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onNext(Object gestureState) {
                    applyResult((GestureSettingController.GestureState) gestureState);
                }

                public void applyResult(GestureSettingController.GestureState gestureState) {
                    if (PatchProxy.isSupport(new Object[]{gestureState},this,changeQuickRedirect,false,4658,new Class[]{GestureSettingController.GestureState.class},Void.TYPE)){
                        PatchProxy.accessDispatch(new Object[]{gestureState},this,changeQuickRedirect,false,4658,new Class[]{GestureSettingController.GestureState.class},Void.TYPE);
                    }else {
                        ActivityGestureSettingModel model=GestureSettingController.INSTANCE
                                .createModel(GestureSettingActivity.this,GestureSettingActivity.this.getApplicationContext()
                                        ,gestureState);
                        GestureSettingActivity.this.binding.setModel(model);
                    }
                }
            });
            setTitleText(choosePatternHint);
            StatusBarCompat.applyStatusBarStyle(this);
        }
    }

    /**
     * Prepares the lock view for a state. Ready states (firstInit, secondRecordInit) call a() and
     * rejected states (illegal, secondRecordNotMatching) call b(), and both keep drawing enabled.
     * Accepted states (firstRecordRight, successRecord) turn on the custom colour and stop
     * drawing, so the pattern stays until a button is pressed. Drawing states and none leave the
     * view as it is.
     */
    private void applyState(GestureSettingController.GestureState state){
        if (PatchProxy.isSupport(new Object[]{state},this,changeQuickRedirect,false,3999,new Class[]{GestureSettingController.GestureState.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{state},this,changeQuickRedirect,false,3999,new Class[]{GestureSettingController.GestureState.class},Void.TYPE);
        }else {
            switch (state){
                case firstInit:
                    lockView.a();
                    lockView.setCanDraw(true);
                    break;
                case illegal:
                    lockView.b();
                    lockView.setCanDraw(true);
                    break;
                case firstRecordRight:
                    lockView.setUpDiyColor(true);
                    lockView.setCanDraw(false);
                    break;
                case secondRecordInit:
                    lockView.a();
                    lockView.setCanDraw(true);
                    break;
                case secondRecordNotMatching:
                    lockView.b();
                    lockView.setCanDraw(true);
                    break;
                case successRecord:
                    lockView.setUpDiyColor(true);
                    lockView.setCanDraw(false);
                    break;
            }
        }
    }

    /**
     * Hashes the confirmed pattern and posts it. On the first response the screen shows a toast
     * and finishes. Only exceptions thrown while the chain is built, for example by the hash call,
     * reach the catch block. Errors during the request are left to SimpleAction.
     */
    private void uploadGestureCode() {
        if (PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,4000,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,4000,new Class[0],Void.TYPE);
        }else {
            try {
                // firstCode holds the confirmed pattern here, because this method is reached only
                // from successRecord, which requires the second code to equal it. getBytes uses
                // the platform default charset.
                byte[] codeBytes = firstCode.getBytes();
                Observable.just(HashUtils.hash(codeBytes))
                        .map(new Func1<String, GestureCodePostBean>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public GestureCodePostBean call(String encry) {
                                return toPostBean(encry);
                            }

                            public GestureCodePostBean toPostBean(String encry) {
                                return PatchProxy.isSupport(new Object[]{encry},this,changeQuickRedirect,false,4881,new Class[]{String.class},GestureCodePostBean.class)?(GestureCodePostBean) PatchProxy.accessDispatch(new Object[]{encry},this,changeQuickRedirect,false,4881,new Class[]{String.class},GestureCodePostBean.class):new GestureCodePostBean(encry);
                            }
                        })
                        .flatMap(new Func1<GestureCodePostBean, Observable<String>>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public Observable<String> call(GestureCodePostBean bean) {
                                return postGesture(bean);
                            }

                            public Observable<String> postGesture(GestureCodePostBean bean) {
                                return PatchProxy.isSupport(new Object[]{bean},this,changeQuickRedirect,false,4576,new Class[]{GestureCodePostBean.class},Observable.class)?(Observable) PatchProxy.accessDispatch(new Object[]{bean},this,changeQuickRedirect,false,4576,new Class[]{GestureCodePostBean.class},Observable.class):AccountClerkRepository.UpdateInfoRepository.getInstance().postGestureCode(GestureSettingActivity.this
                                        , GestureSettingActivity.this.getApplicationContext()
                                        , GestureSettingActivity.this
                                        , bean);
                            }
                        }).subscribe(new SimpleAction<String>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onNext(String s) {
                        onSuccess(s);
                    }

                    public void onSuccess(String s) {
                        if (PatchProxy.isSupport(new Object[]{s},this,changeQuickRedirect,false,4891,new Class[]{String.class},Void.TYPE)){
                            PatchProxy.accessDispatch(new Object[]{s},this,changeQuickRedirect,false,4891,new Class[]{String.class},Void.TYPE);
                        }else {
                            Toast.makeText(GestureSettingActivity.this, "\u624b\u52bf\u5bc6\u7801\u8bbe\u7f6e\u6210\u529f", Toast.LENGTH_SHORT).show();
                            // Closing the screen happens only on a response. Without one the state
                            // stays successRecord, where each right-button press starts another
                            // upload.
                            GestureSettingActivity.this.finish();
                        }
                    }
                });
            } catch (Exception e) {
                VelvovexLog.error(tag,"upLoadGestureCode: ",e);
            }
        }
    }

    /**
     * Caches the three views from the binding and recolours the lock view. R.color.black is passed
     * for the inner circle's normal colour, and the chosen outer circle reuses the view's own line
     * colour.
     */
    private void initViews() {
        if (PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,4001,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,4001,new Class[0],Void.TYPE);
        }else {
            leftButton=binding.textLeft;
            rightButton=binding.textRight;
            lockView=binding.gestureLockView;
            lockView.setINNER_CYCLE_NORMAL_COLOR(R.color.black);
            lockView.setOUT_CYCLE_CHOOSE_COLOR(lockView.getLINE_NORMAL_COLOR());
        }
    }
    /**
     * Accepts a code that StringTools.isNotEmpty passes and that has at least minLength
     * characters; the && keeps length() from being read when the first test fails.
     */
    private boolean isValidCode(String code){
        return PatchProxy.isSupport(new Object[]{code},this,changeQuickRedirect,false,4002,new Class[]{String.class},Boolean.TYPE)?((Boolean) PatchProxy.accessDispatch(new Object[]{code},this,changeQuickRedirect,false,4002,new Class[]{String.class},Boolean.TYPE)).booleanValue():StringTools.isNotEmpty(code)&&code.length()>=minLength;
    }



    /**
     * Right-button handler. From firstRecordRight it re-enables drawing, calls a() and moves to
     * secondRecordInit. From successRecord it starts uploadGestureCode and returns the same state.
     * Any other state comes back unchanged, so the press has no effect.
     */
    private GestureSettingController.GestureState resolveRecordState(GestureSettingController.GestureState currentState){
        GestureSettingController.GestureState nextState=currentState;
        if (PatchProxy.isSupport(new Object[]{currentState},this,changeQuickRedirect,false,4003,new Class[]{GestureSettingController.GestureState.class},GestureSettingController.GestureState.class)){
            nextState=(GestureSettingController.GestureState) PatchProxy.accessDispatch(new Object[]{currentState},this,changeQuickRedirect,false,4003,new Class[]{GestureSettingController.GestureState.class},GestureSettingController.GestureState.class);
        }else {
            switch (currentState){
                case firstRecordRight:
                    lockView.setCanDraw(true);
                    lockView.a();
                    nextState=GestureSettingController.GestureState.secondRecordInit;
                    break;
                case successRecord:
                    uploadGestureCode();
                    break;
            }
        }
        return nextState;
    }


    /**
     * Left-button handler. From firstInit it returns none and finishes the screen. From any state
     * after a completed drawing, it re-enables drawing, calls a() and returns firstInit, so both
     * drawings start over and the next first drawing overwrites firstCode. firstRecordRemoving,
     * secondRecordmoving and none come back unchanged.
     */
    private GestureSettingController.GestureState resolveResetState(GestureSettingController.GestureState currentState){
        GestureSettingController.GestureState nextState=currentState;
        if (PatchProxy.isSupport(new Object[]{currentState},this,changeQuickRedirect,false,4004,new Class[]{GestureSettingController.GestureState.class},GestureSettingController.GestureState.class)){
            nextState=(GestureSettingController.GestureState) PatchProxy.accessDispatch(new Object[]{currentState},this,changeQuickRedirect,false,4004,new Class[]{GestureSettingController.GestureState.class},GestureSettingController.GestureState.class);
        }else {
            switch (currentState){
                case firstInit:
                    nextState=GestureSettingController.GestureState.none;
                    finish();
                    break;
                case illegal:
                case firstRecordRight:
                    lockView.setCanDraw(true);
                    lockView.a();
                    nextState= GestureSettingController.GestureState.firstInit;
                    break;
                case secondRecordInit:
                case secondRecordNotMatching:
                case successRecord:
                    lockView.setCanDraw(true);
                    lockView.a();
                    nextState=GestureSettingController.GestureState.firstInit;
                    break;
            }
        }
        return nextState;
    }

    /**
     * Decides a touch-up only while a drawing is in progress; a touch-up in any other state
     * returns that state unchanged.
     */
    private GestureSettingController.GestureState nextState(GestureSettingController.GestureState currentState,String code){
        GestureSettingController.GestureState nextState=currentState;
        if (PatchProxy.isSupport(new Object[]{currentState,code},this,changeQuickRedirect,false,4005,new Class[]{GestureSettingController.GestureState.class,String.class},GestureSettingController.GestureState.class)){
            nextState=(GestureSettingController.GestureState) PatchProxy.accessDispatch(new Object[]{currentState,code},this,changeQuickRedirect,false,4005,new Class[]{GestureSettingController.GestureState.class,String.class},GestureSettingController.GestureState.class);
        }else {
            switch (currentState){
                case firstRecordRemoving:
                    // Stored before validation, so a rejected code stays here until the next first
                    // drawing replaces it. Only a valid one can lead on to the comparison.
                    firstCode=code;
                    if(isValidCode(firstCode)){
                        nextState=GestureSettingController.GestureState.firstRecordRight;
                    }else{
                        nextState=GestureSettingController.GestureState.illegal;
                    }
                    break;
                case secondRecordmoving:
                    // The second code is not checked against minLength; equality with the already
                    // valid firstCode is enough. Any difference, including a shorter or longer
                    // code, gives secondRecordNotMatching, from which the user can draw again.
                    if (firstCode.equals(code)){
                        nextState=GestureSettingController.GestureState.successRecord;
                    }else {
                        nextState=GestureSettingController.GestureState.secondRecordNotMatching;
                    }
                    break;
            }
        }
        return nextState;
    }

    /**
     * Moves a ready or rejected state into its drawing state when the finger goes down or moves.
     * firstInit and illegal start the first drawing, and secondRecordInit and
     * secondRecordNotMatching start the second. Drawing and accepted states are kept, so repeated
     * MOVE events change nothing.
     */
    private GestureSettingController.GestureState nextRecordState(GestureSettingController.GestureState currentState){
        GestureSettingController.GestureState nextState=currentState;
        if (PatchProxy.isSupport(new Object[]{currentState},this,changeQuickRedirect,false,4006,new Class[]{GestureSettingController.GestureState.class},GestureSettingController.GestureState.class)){
            nextState=(GestureSettingController.GestureState) PatchProxy.accessDispatch(new Object[]{currentState},this,changeQuickRedirect,false,4006,new Class[]{GestureSettingController.GestureState.class},GestureSettingController.GestureState.class);
        }else {
            switch (currentState){
                case firstInit:
                case illegal:
                    nextState=GestureSettingController.GestureState.firstRecordRemoving;
                    break;
                case secondRecordInit:
                case secondRecordNotMatching:
                    nextState=GestureSettingController.GestureState.secondRecordmoving;
                    break;
            }
        }
        return nextState;
    }
}
