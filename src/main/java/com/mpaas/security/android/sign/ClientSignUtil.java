/*
 * Signs an RPC request by hashing its content with the application secret, returning lowercase hex
 * text in a SignResult. sign fills a missing secret from the application's manifest meta-data,
 * then dispatches on signType: 3 uses HMAC-SHA256 keyed by the secret, 4 and 5 hash
 * "secret&content" with SHA-256 and SM3, and every other value uses MD5 over the same string. Each
 * signer converts its digest to hex through encodeHex's nibble tables. Failures never throw out of
 * sign; they come back as a result with success false and, for most paths, an error code.
 */
package com.mpaas.security.android.sign;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.netsdkextdependapi.security.SignRequest;
import com.alipay.mobile.common.netsdkextdependapi.security.SignResult;
import com.mpaas.security.android.api.util.EnvUtil;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.digests.SM3Digest;

/**
 * RPC请求签名算法
 * 此算法只提供一些简单的签名算法
 */
public final class ClientSignUtil {

    private static final String UTF8_CHARSET = "UTF-8";

    /**
     * An unknown algorithm name becomes an unchecked IllegalArgumentException, which signSha256's
     * catch of UnsupportedEncodingException does not intercept.
     */
    private static MessageDigest getMessageDigest(String algorithm) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            return messageDigest;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Indexed by a nibble value 0 to 15, so encodeHex can map half a byte straight to its
     * character.
     */
    private static final char[] HEX_LOWER_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private static final char[] HEX_UPPER_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * 获取sdk签名结果.
     */
    public static SignResult sign(SignRequest request) {

        // The found secret is written back into the caller's request object, so a later sign call
        // with the same request skips the meta-data lookup.
        if (TextUtils.isEmpty(request.appSec)) {
            request.appSec = getAppSecFromMetaData(EnvUtil.getContext());
        }

        // Still empty after the lookup: no digest runs and the result carries only the failure
        // flag and code, with sign and signType left unset.
        if (TextUtils.isEmpty(request.appSec)) {
            SignResult signResult = new SignResult();
            signResult.setErrorCode("7014.4");
            signResult.setSuccess(false);
            return signResult;
        } else {
            // Any signType other than 3, 4 or 5, including 0, falls through to MD5.
            switch (request.signType) {
                case 3:
                    return signHmacSha256(request);
                case 4:
                    return signSha256(request);
                case 5:
                    return signSm3(request);
                default:
                    return signMd5(request);
            }
        }

    }

    /**
     * Returns "" when the key is absent, when metaData is null (the resulting exception is caught
     * as Throwable) or when the package lookup fails; toString also turns non-string meta-data
     * values such as numbers into text.
     */
    private static String getAppSecFromMetaData(Context context) {
        String AppSec = "";
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Object object = ai.metaData.get("mpaas_appsec");
            if (object != null) {
                AppSec = object.toString();
            }
            if (!TextUtils.isEmpty(AppSec)) {
                LoggerFactory.getTraceLogger().info("ClientSignUtil", "getAppKeyFromMetaData. appsec=[***]");
            }
        } catch (Throwable t) {
            LoggerFactory.getTraceLogger().warn("ClientSignUtil", "getAppKeyFromMetaData get appsec fail", t);
        }
        return AppSec;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String sm3Hex(String src) {
        // The whole UTF-8 input is fed in one update, and the output buffer is sized from the
        // digest, 32 bytes for SM3, giving 64 hex characters.
        byte[] srcData = src.getBytes(StandardCharsets.UTF_8);
        SM3Digest sm3 = new SM3Digest();
        sm3.update(srcData, 0, srcData.length);
        byte[] md = new byte[sm3.getDigestSize()];
        sm3.doFinal(md, 0);
        return bytesToHexString(md);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String hmacSha256Hex(String content, String secret) throws InvalidKeyException, NoSuchAlgorithmException {
        // Lookup or key failures propagate to signHmacSha256, which maps any of them to error code
        // "701".
        Mac sha256HMAC = Mac.getInstance("hmacsha256");
        SecretKeySpec secret_key = new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "hmacsha256");
        sha256HMAC.init(secret_key);

        byte[] mac_data = sha256HMAC.doFinal(content.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte mac_date : mac_data) {
            // ORing with 0xFFFFFF00 forces eight hex digits so substring(6) keeps the last two
            // with a leading zero, e.g. byte 0x0A becomes 0xFFFFFF0A, "ffffff0a", then "0a".
            sb.append(Integer.toHexString((mac_date & 0x000000FF) | 0xFFFFFF00).substring(6));
        }
        return sb.toString().toLowerCase();
    }

    private static char[] encodeHex(byte[] data, char[] toDigits) {
        int l = data.length;
        // Two output characters per input byte; an empty array gives an empty result.
        char[] out = new char[l << 1];

        int i = 0;
        for(int j = 0; i < l; ++i) {
            // Masking before shifting avoids sign extension: byte 0xA7 (-89) gives 240 & -89 =
            // 0xA0, shifted to 10 for 'a', then 15 & -89 = 7 for '7'.
            out[j++] = toDigits[(240 & data[i]) >>> 4];
            out[j++] = toDigits[15 & data[i]];
        }

        return out;
    }

    private static char[] toHexChars(byte[] data) {
        return encodeHexLower(data);
    }

    private static String bytesToHexString(byte[] data) {
        return new String(toHexChars(data));
    }

    private static char[] encodeHexLower(byte[] data) {
        return encodeHex(data, HEX_LOWER_DIGITS);
    }
    
    private static SignResult signSha256(SignRequest request) {
        // 签名为 appSec&content 的sha256字符串

        String source = request.appSec + "&" + request.content;
        LoggerFactory.getTraceLogger().debug("ClientSignUtil", request.content);
        SignResult signResult = new SignResult();
        signResult.signType = request.signType;
        String signString = null;
        
        try {
            // Produces 64 hex characters; on failure no error code is set here, unlike the other
            // signers.
            signString = bytesToHexString(sha256Bytes(source));
            signResult.setSuccess(true);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            signResult.setSuccess(false);
        }

        // Remains null when hashing failed, so callers must check the success flag before using
        // sign.
        signResult.sign = signString;
        return signResult;
    }

    private static SignResult signHmacSha256(SignRequest request) {
        SignResult signResult = new SignResult();
        signResult.signType = request.signType;
        try {
            // Here the content is the message and the secret is the key; the two are not joined
            // with "&" as in the other types.
            signResult.sign = hmacSha256Hex(request.content, request.appSec);
            signResult.setSuccess(true);
        } catch (Exception e) {
            e.printStackTrace();
            signResult.setErrorCode("701");
            signResult.setSuccess(false);
        }
        return signResult;
    }

    private static SignResult signSm3(SignRequest request) {
        // 签名为 appSec&content 的sm3字符串
        
        String source = new StringBuilder(request.appSec).append("&").append(request.content).toString();
        LoggerFactory.getTraceLogger().debug("ClientSignUtil", request.content);
        SignResult signResult = new SignResult();
        signResult.signType = request.signType;
        
        try {
            // Any exception from hashing is reported as error code "702".
            signResult.sign = sm3Hex(source);
            signResult.setSuccess(true);
        }catch(Exception e) {
            e.printStackTrace();
            signResult.setErrorCode("702");
            signResult.setSuccess(false);
        }
        return signResult;
    }
    
    private static byte[] sha256Bytes(String source) throws UnsupportedEncodingException {
        byte[] sourceBytes = source.getBytes("utf-8");
        return sha256(sourceBytes);
    }
    
    /**
     * Each call gets a fresh MessageDigest, so no digest state is shared between concurrent
     * signings.
     */
    private static byte[] sha256(byte[] source) {
        return sha256Digest().digest(source);
    }
    
    private static MessageDigest sha256Digest() {
        return getMessageDigest("SHA-256");
    }

    private static SignResult signMd5(SignRequest request) {
        // 签名为 appSec&content 的md5字符串
        final String source = request.appSec + "&" + request.content;
        LoggerFactory.getTraceLogger().debug("ClientSignUtil", request.content);
        SignResult signResult = new SignResult();
        signResult.signType = request.signType;
        String signString = null;
        try {
            // MD5 yields 16 bytes, hence 32 hex characters; lookup or encoding failure is reported
            // as "704".
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte md[] = messageDigest.digest(source.getBytes(UTF8_CHARSET));
            signString = bytesToHexString(md);
            signResult.setSuccess(true);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
            signResult.setErrorCode("704");
            signResult.setSuccess(false);
        }

        signResult.sign = signString;
        return signResult;
    }

}
