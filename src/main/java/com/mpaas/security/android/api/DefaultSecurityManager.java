/*
 * Implements SecurityManager by sending request signing and encryption of bytes or strings to one
 * of three backends, chosen again on every call: the SecurityGuardManager SDK (mode 1),
 * TrustedTerminalManager modules (mode 2), or ClientSignUtil (mode 3, which only signs).
 * resolveSecurityMode first reads the mpaas_security_mode manifest meta-data and, if that gives no
 * mode, checks by reflection which SDK classes can be loaded. Every path needs
 * EnvUtil.getContext() to be set beforehand, and it reads the app key and auth codes from manifest
 * meta-data. signature turns failures into SignResult values, while the crypto methods rethrow
 * checked exceptions unchecked through sneakyThrow.
 */
package com.mpaas.security.android.api;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.SecurityGuardParamContext;
import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;
import com.alipay.android.phone.mobilesdk.storage.encryption.TaobaoSecurityEncryptor;
import com.alipay.blueshield.ISafeSignatureModule;
import com.alipay.blueshield.IStaticCryptoModule;
import com.alipay.blueshield.TrustedTerminalManager;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.netsdkextdependapi.security.SignRequest;
import com.alipay.mobile.common.netsdkextdependapi.security.SignResult;
import com.mpaas.security.android.sign.ClientSignUtil;
import com.mpaas.security.android.sign.CustomRpcSignUtil;
import com.mpaas.security.android.api.util.EnvUtil;

import java.util.HashMap;

/**
 * All fields are static, so a directly constructed instance and the one from getInstance behave
 * the same.
 */
public class DefaultSecurityManager implements SecurityManager {

    private static final String LOG_TAG = "SecurityManager";
    /**
     * null means the auth code has not been read yet; after the first read it holds the meta-data
     * value, or "" when the value is missing, empty or the lookup threw, so a failed lookup is
     * never retried.
     */
    private static String authCodeCache;
    private static DefaultSecurityManager instance;
    /**
     * Manifest meta-data keys read by the two auth-code getters.
     */
    private static final String SecurityGuard_AUTH_CODE = "security_guard_auth_code";
    private static final String AntGuard_AUTH_CODE = "ant_guard_auth_code";
    private static String cachedAuthCodeAlt;

    /**
     * Set by signWithMode only when the mode matches none of its signing branches.
     */
    private static final String UNSUPPORTED_MODE_ERROR_CODE = "4012";

    public DefaultSecurityManager() {
    }

    @Override
    public String getAuthCodeForSecurityGuard(SignRequest request) {
        return null;
    }

    /**
     * 获取签名结果.
     */
    @Override
    public SignResult signature(SignRequest request) {
        // A SecException keeps its numeric error code, turned into a string, in the result; any
        // other Throwable becomes an empty-sign result, so signature itself never throws.
        try {
            return signWithMode(request);
        } catch (SecException e) {
            LoggerFactory.getTraceLogger().error(LOG_TAG, "[signature] Exception: " + e.toString(), e);
            return SignResult.newErrorResult(String.valueOf(e.getErrorCode()));
        } catch (Throwable tr) {
            LoggerFactory.getTraceLogger().error(LOG_TAG, "[signature] Exception: " + tr.toString(), tr);
            return SignResult.newEmptySignData();
        }
    }

    /**
     * A missing appkey is filled from manifest meta-data before dispatch and written back into the
     * caller's request, so every backend gets the same key; the mode is resolved on each call,
     * which costs a package-manager lookup every time.
     */
    private SignResult signWithMode(SignRequest props) throws SecException {
        int mode = resolveSecurityMode();
        if (TextUtils.isEmpty(props.appkey)) {
            props.appkey = getAppKeyFromMetaData(EnvUtil.getContext());
        }
        if(mode == 1) {
            LoggerFactory.getTraceLogger().info(LOG_TAG, "use wireless sign");
            return signWithSecurityGuard(props);
        }

        if(mode == 2) {
            LoggerFactory.getTraceLogger().info(LOG_TAG, "use landun sign");
            return sign(EnvUtil.getContext(), props);
        }

        else if(mode == 3) {
            LoggerFactory.getTraceLogger().info(LOG_TAG, "use client sign");
            // Reached only when no mode is configured and neither SDK class can be loaded.
            return ClientSignUtil.sign(props);
        }
        
        SignResult result = new SignResult();
        result.setErrorCode(UNSUPPORTED_MODE_ERROR_CODE);
        return result;
    }

    @Override
    public SignResult signatureExt(SignRequest request) {
        return null;
    }

    @Override
    public byte[] decrypt(byte[] bytes) {
        try {
            // Checked before the mode is resolved because both backends need the context: mode 1
            // casts it to ContextWrapper and mode 2 passes it to TrustedTerminalManager.
            if (EnvUtil.getContext() == null) {
                throw new IllegalStateException("The context in EnvUtil is null");
            }
            int mode = resolveSecurityMode();
            if(mode == 1) {
                // A Context that is not a ContextWrapper fails this cast with ClassCastException,
                // which the catch below rethrows unchanged.
                return TaobaoSecurityEncryptor.decrypt((ContextWrapper)EnvUtil.getContext(), bytes);
            }

            if(mode == 2) {
                // getAuthCodeOrDefault is called twice, once for the manager and once for the
                // crypto call; both calls give the same value because the code is cached after the
                // first read.
                TrustedTerminalManager trustedTerminalManager = TrustedTerminalManager.getInstance(EnvUtil.getContext(), getAuthCodeOrDefault());
                IStaticCryptoModule cryptoModule = (IStaticCryptoModule) trustedTerminalManager.getModule(IStaticCryptoModule.class);
                return cryptoModule.decryptBase64(16, getAppKeyFromMetaData(EnvUtil.getContext()), bytes, getAuthCodeOrDefault());
            }
            // Mode 3 has no crypto backend, so this exception is what callers get whenever neither
            // SDK is configured or loadable.
            throw new IllegalAccessException("decrypt not wireless or landun module encrypt");
        } catch (Throwable t) {
            // sneakyThrow never returns; writing throw here only tells the compiler the method
            // ends, and the original exception, not a wrapper, reaches the caller.
            throw sneakyThrow(t);
        }
    }

    @Override
    public byte[] dynamicDecrypt(byte[] bytes) {
        return new byte[0];
    }

    @Override
    public byte[] dynamicEncrypt(byte[] bytes) {
        return new byte[0];
    }

    @Override
    public byte[] encrypt(byte[] bytes) {
        try {
            if (EnvUtil.getContext() == null) {
                throw new IllegalStateException("The context in EnvUtil is null");
            }
            // Keep these branches in step with decrypt(byte[]): both resolve the mode and the auth
            // code the same way.
            int mode = resolveSecurityMode();
            if(mode == 1) {
                return TaobaoSecurityEncryptor.encrypt((ContextWrapper)EnvUtil.getContext(), bytes);
            }

            if(mode == 2) {
                TrustedTerminalManager trustedTerminalManager = TrustedTerminalManager.getInstance(EnvUtil.getContext(), getAuthCodeOrDefault());
                IStaticCryptoModule cryptoModule = (IStaticCryptoModule) trustedTerminalManager.getModule(IStaticCryptoModule.class);
                return cryptoModule.encryptBase64(16, getAppKeyFromMetaData(EnvUtil.getContext()), bytes, getAuthCodeOrDefault());
            }
            throw new IllegalAccessException("encrypt not wireless or landun module encrypt");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The keyed overloads skip mode resolution and always call TaobaoSecurityEncryptor with s as
     * given, whatever mpaas_security_mode says.
     */
    @Override
    public byte[] decrypt(byte[] bytes, String s) {
        if (EnvUtil.getContext() == null) {
            throw new IllegalStateException("The context in EnvUtil is null");
        } else {
            return TaobaoSecurityEncryptor.decrypt((ContextWrapper)EnvUtil.getContext(), bytes, s);
        }
    }

    @Override
    public byte[] encrypt(byte[] bytes, String s) {
        if (EnvUtil.getContext() == null) {
            throw new IllegalStateException("The context in EnvUtil is null");
        } else {
            return TaobaoSecurityEncryptor.encrypt((ContextWrapper)EnvUtil.getContext(), bytes, s);
        }
    }

    @Override
    public String decrypt(String s) {
        try {
            // Unlike the byte[] overloads, this method has no null-context check; the context from
            // EnvUtil goes straight to the backend.
            int mode = resolveSecurityMode();
            if(mode == 1) {
                return TaobaoSecurityEncryptor.decrypt((ContextWrapper)EnvUtil.getContext(), s);
            }

            if(mode == 2) {
                TrustedTerminalManager trustedTerminalManager = TrustedTerminalManager.getInstance(EnvUtil.getContext(), getAuthCodeOrDefault());
                IStaticCryptoModule cryptoModule = (IStaticCryptoModule) trustedTerminalManager.getModule(IStaticCryptoModule.class);
                return cryptoModule.decryptStringBase64(16, getAppKeyFromMetaData(EnvUtil.getContext()), s, getAuthCodeOrDefault());
            }
            throw new IllegalAccessException("decrypt not wireless or landun module encrypt");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String encrypt(String s) {
        try {
            // Same dispatch as decrypt(String), using the string encrypt calls of each backend.
            int mode = resolveSecurityMode();
            if(mode == 1) {
                return TaobaoSecurityEncryptor.encrypt((ContextWrapper)EnvUtil.getContext(), s);
            }

            if(mode == 2) {
                TrustedTerminalManager trustedTerminalManager = TrustedTerminalManager.getInstance(EnvUtil.getContext(), getAuthCodeOrDefault());
                IStaticCryptoModule cryptoModule = (IStaticCryptoModule) trustedTerminalManager.getModule(IStaticCryptoModule.class);
                return cryptoModule.encryptStringBase64(16, getAppKeyFromMetaData(EnvUtil.getContext()), s, getAuthCodeOrDefault());
            }
            throw new IllegalAccessException("decrypt not wireless or landun module encrypt");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getApDid() {
        return "";
    }

    /**
     * Catching Throwable covers linkage errors as well as ClassNotFoundException, so any
     * class-loading failure counts as unavailable; this check runs on every resolveSecurityMode
     * call that has no configured mode.
     */
    private static boolean isSecurityGuardAvailable() {
        try {
            Class.forName("com.alibaba.wireless.security.open.SecurityGuardManager");
            return true;
        } catch (Throwable t) {
            LoggerFactory.getTraceLogger().debug(LOG_TAG, "security guard reflect failed");
            return false;
        }
    }

    private static boolean isAntGuardAvailable() {
        try {
            Class.forName("com.alipay.blueshield.TrustedTerminalManager");
            return true;
        } catch (Throwable t) {
            LoggerFactory.getTraceLogger().debug(LOG_TAG, "ant guard reflect failed");
            return false;
        }
    }

    public static String getSecurityGuardAuthCode() {
        if(authCodeCache == null) {
            try {
                // The context comes from LoggerFactory's log context, not EnvUtil; a null metaData
                // bundle throws NullPointerException, which the catch below turns into a cached
                // "".
                Context context = LoggerFactory.getLogContext().getApplicationContext();
                ApplicationInfo ai = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                Object object = ai.metaData.get(SecurityGuard_AUTH_CODE);
                String authCode = null;
                if (object != null) {
                    authCode = object.toString();
                }
                // Empty values become "" so that the cache is non-null, marking the lookup as done
                // and letting later calls skip the package manager.
                if (!TextUtils.isEmpty(authCode)) {
                    authCodeCache = authCode;
                } else {
                    authCodeCache = "";
                }
            } catch (Throwable t) {
                LoggerFactory.getTraceLogger().error(LOG_TAG, t);
                authCodeCache = "";
            }
        }
        return authCodeCache;
    }

    public static String getAntGuardAuthCode() {
        if(authCodeCache == null) {
            try {
                Context context = LoggerFactory.getLogContext().getApplicationContext();
                ApplicationInfo ai = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                Object object = ai.metaData.get(AntGuard_AUTH_CODE);
                String authCode = null;
                if (object != null) {
                    authCode = object.toString();
                }
                if (!TextUtils.isEmpty(authCode)) {
                    authCodeCache = authCode;
                } else {
                    authCodeCache = "";
                }
            } catch (Throwable t) {
                LoggerFactory.getTraceLogger().error(LOG_TAG, t);
                authCodeCache = "";
            }
        }
        return authCodeCache;
    }
    /**
     * Falls back to the literal "abs_1222" when the meta-data code is empty; sign uses the same
     * fallback for request.bsAuthCode.
     */
    private String getAuthCodeOrDefault() {
        String authCode = getAntGuardAuthCode(); 
        return TextUtils.isEmpty(authCode) ? "abs_1222" : authCode;
    }
    private static String getAppKeyFromMetaData(Context context) {
        // Not cached: each call queries the package manager again. Returns "" rather than null
        // when the key is missing or the lookup throws (a null context or null metaData included),
        // so backends receive an empty key.
        String apppKey = "";
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Object object = ai.metaData.get("appkey");
            if (object != null) {
                apppKey = object.toString();
            }
            if (!TextUtils.isEmpty(apppKey)) {
                LoggerFactory.getTraceLogger().info(LOG_TAG, "getAppKeyFromMetaData. appkey=[" + apppKey + "]");
            }
        } catch (Throwable t) {
            LoggerFactory.getTraceLogger().warn(LOG_TAG, "getAppKeyFromMetaData get appkey fail", t);
        }
        return apppKey;
    }

    /**
     * Lazily creates one shared instance; the second null check inside the lock stops two threads
     * that both passed the first check from each creating an instance.
     */
    public static SecurityManager getInstance() {
        if (instance == null) {
            synchronized (DefaultSecurityManager.class) {
                if (instance == null) {
                    instance = new DefaultSecurityManager();
                }
            }
        }
        return instance;
    }

    private static int getSecurityModeFromMetaData(Context context) {
        // 获取是否有配置的安全模式 支持 [alibaba, antGroup]
        String modeString = "";
        // Only the exact, case-sensitive strings "alibaba" and "antGroup" select a mode; any other
        // value, a missing key or a failed lookup returns -1, so mode 3 can never be set
        // explicitly.
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Object object = ai.metaData.get("mpaas_security_mode");
            if (object != null) {
                modeString = object.toString();
            }
            if (TextUtils.equals(modeString, "alibaba")) {
                return 1;
            } else if (TextUtils.equals(modeString, "antGroup")) {
                return 2;
            }

        } catch (Throwable t) {
            LoggerFactory.getTraceLogger().warn(LOG_TAG, "getAppKeyFromMetaData get appkey fail", t);
        }
        return -1;
    }

    // 安全模式: 1 阿里安全组件, 2 蓝盾, 3 客户端签名, -1 未配置
    private static int resolveSecurityMode() {
        // Example: with no meta-data key and both SDK classes loadable, the result is 1 because
        // SecurityGuardManager is checked first; with only TrustedTerminalManager it is 2, and
        // with neither it is 3.
        int defaultMode = getSecurityModeFromMetaData(EnvUtil.getContext());

        if(defaultMode != -1) {
            return defaultMode;
        }

        if(isSecurityGuardAvailable()) {
            return 1;
        }
        if(isAntGuardAvailable()) {
            return 2;
        }
        return 3;
    }

    /**
     * The content goes into the param map under "INPUT" together with the request's appkey, and
     * the request's sign type is mapped to a requestType and a SignResult.signType pair.
     */
    private static SignResult signWithSecurityGuard(SignRequest props) throws SecException {
        SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(EnvUtil.getContext());
        if (null == securityGuardManager) {
            LoggerFactory.getTraceLogger().warn("SecurityManager", "[doSignature] request data sign fail, sgMng is null");
            return SignResult.newEmptySignData();
        }
        ISecureSignatureComponent secureSignatureComponent = securityGuardManager.getSecureSignatureComp();
        if (null == secureSignatureComponent) {
            LoggerFactory.getTraceLogger().warn("SecurityManager", "[doSignature] request data sign fail, ssComp is null");
            return SignResult.newEmptySignData();
        }
        SignResult signResult = new SignResult();
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("INPUT", props.content);
        SecurityGuardParamContext paramContext = new SecurityGuardParamContext();
        paramContext.paramMap = paramMap;
        paramContext.appKey = props.appkey;
        // Custom signing bypasses the signature component entirely: it returns the signAvmp result
        // with signType 10, or an empty-sign result when signAvmp gives null.
        if (props.isSignTypeCustom()) {
            String avmpSign = CustomRpcSignUtil.signAvmp(props.content);
            if (avmpSign == null) {
                return SignResult.newEmptySignData();
            }
            signResult.sign = avmpSign;
            signResult.signType = 10;
            signResult.setSuccess(true);
            return signResult;
        } else if (props.isSignTypeMD5()) {
            paramContext.requestType = 4;
        } else if (props.isSignTypeHmacSha1()) {
            paramContext.requestType = 3;
            signResult.signType = 1;
        } else if (props.isSignTypeAtlas()) {
            paramMap.put("ATLAS", "a");
            paramContext.requestType = 5;
            signResult.signType = 2;
        } else if (props.isSignTypeHMACSHA256()) {
            paramContext.requestType = 10;
            signResult.signType = 3;
        } else if (props.isSignTypeSHA256()) {
            paramContext.requestType = 11;
            signResult.signType = 4;
        } else if (props.isSignTypeSM3()) {
            paramContext.requestType = 12;
            signResult.signType = 5;
        }
        // Writes the resolved auth code back into the caller's request, the same way signWithMode
        // fills appkey.
        if (TextUtils.isEmpty(props.authCode)) {
            props.authCode = getSecurityGuardAuthCode();
        }
        // signRequest may throw SecException, which propagates up to signature and becomes an
        // error result carrying its code.
        signResult.sign = secureSignatureComponent.signRequest(paramContext, props.authCode);
        signResult.setSuccess(true);
        LoggerFactory.getTraceLogger().warn("SecurityManager", "[doSignature] Get security signed string: " + signResult.sign + ",  requestType: " + paramContext.requestType + ",  appKey: " + paramContext.appKey);
        return signResult;
    }

    /**
     * 使用蓝盾安全签名模块签名
     */
    public static SignResult sign(Context context, SignRequest request) {
        // Auth code order: the value already on the request, then ant_guard_auth_code meta-data,
        // then "abs_1222"; the chosen value is written back into request.bsAuthCode.
        if (TextUtils.isEmpty(request.bsAuthCode)) {
            request.bsAuthCode = getAntGuardAuthCode();
        }
        if (TextUtils.isEmpty(request.bsAuthCode)) {
            request.bsAuthCode = "abs_1222";
        }
        ISafeSignatureModule signatureModule = (ISafeSignatureModule) TrustedTerminalManager.getInstance(context,
                request.bsAuthCode).getModule(ISafeSignatureModule.class);
        SignResult signResult = new SignResult();
        // Unlike signWithSecurityGuard, this path switches on the raw request.signType and copies
        // it unchanged into the result; types 1, 3, 4 and 5 each pick their own algorithm
        // constant, and every other value, 2 included, takes the default branch.
        int signType = request.signType;
        signResult.signType = signType;
        String signString;
        switch (signType) {
            case 1:
                signString = signatureModule.signString(34, request.appkey, request.content);
                break;
            case 3:
                signString = signatureModule.signString(35, request.appkey, request.content);
                break;
            case 4:
                signString = signatureModule.signString(99, request.appkey, request.content);
                break;
            case 5:
                signString = signatureModule.signString(96, request.appkey, request.content);
                break;
            default:
                signString = signatureModule.signString(97, request.appkey, request.content);
                break;
        }
        // A null or empty signature is reported as a failure with a text error code rather than an
        // exception, so signature returns it as it is.
        if (TextUtils.isEmpty(signString)) {
            signResult.setSuccess(false);
            signResult.setErrorCode("landun sign failed");
            return signResult;
        }
        signResult.sign = signString;
        signResult.setSuccess(true);
        return signResult;
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged while
        // T is inferred as RuntimeException at call sites; the RuntimeException return type lets
        // callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

}
