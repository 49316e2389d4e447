// Stand-in for the app's back-end server and for Aliyun OSS, the object storage the app uploads its
// pictures to (receiving QR codes, posters, customer photos, avatars). oss/getOssAuthority (the
// app's OssService, read by AliyunManager) issues upload credentials for an hour; the bucket hosts
// <bucket>.oss-cn-shanghai.aliyuncs.com (AliyunConfig), which the hosts file points at the
// stand-in's port 443, keep each object that oss-android-sdk PUTs with those credentials and give it
// back on GET (anyone may read it: the app shows the pictures by their URLs). Like STS credentials,
// the ones issued are signed, not kept: they hold until they expire, also for a stand-in started
// again in the same JVM (the app keeps its OSS clients, with their credentials, while it runs).
package com.velvovex.standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static com.velvovex.standin.StandInServer.Access.USER;

final class OssApi
{
    private static final String HOST_SUFFIX = ".oss-cn-shanghai.aliyuncs.com";
    private static final String REGION = "cn-shanghai";
    private static final long VALIDITY_MILLIS = 3600_000L;

    private static final class StoredObject
    {
        byte[] bytes;
        String contentType;
        String etag;
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    /** Signs the security tokens issued in this JVM. */
    private static final byte[] SIGNING_KEY = secret(32).getBytes(StandardCharsets.UTF_8);

    private final Store store;
    /** Objects by bucket and key ("r2payqrcode/12/uuid"). */
    private final Map<String, StoredObject> objects = new HashMap<>();

    OssApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "oss/getOssAuthority", USER, this::authority);
    }

    /** GET oss/getOssAuthority?region -> OssAuthorityBean {securityToken, accessKeyId, accessKeySecret, expiration}. */
    private Object authority(Call call)
    {
        if (!REGION.equals(call.requiredParam("region")))
        {
            throw Fail.badRequest("不支持的区域: " + call.param("region"));
        }
        String accessKeyId = "STS." + secret(12);
        long expiresAt = System.currentTimeMillis() + VALIDITY_MILLIS;
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("securityToken", accessKeyId + ":" + expiresAt + ":" + sign(accessKeyId + ":" + expiresAt));
        bean.put("accessKeyId", accessKeyId);
        bean.put("accessKeySecret", secret(24));
        bean.put("expiration", Instant.ofEpochMilli(expiresAt).truncatedTo(ChronoUnit.SECONDS).toString());
        return bean;
    }

    /**
     * Answers a PUT or GET of an object on a bucket host and returns true; other requests (and a GET
     * of an object nobody put, such as android-patch's version.json) go on to the API and documents.
     */
    boolean serve(HttpExchange ex) throws IOException
    {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String method = ex.getRequestMethod();
        if (!host.endsWith(HOST_SUFFIX) || !("PUT".equals(method) || "GET".equals(method)))
        {
            return false;
        }
        String key = host.substring(0, host.length() - HOST_SUFFIX.length()) + ex.getRequestURI().getPath();
        synchronized (store)
        {
            if ("GET".equals(method))
            {
                StoredObject object = objects.get(key);
                // Aliyun OSS answers a missing key with 404 NoSuchKey; this stub passes the
                // request on instead.
                if (object == null)
                {
                    return false;
                }
                // A Range header is ignored and the whole object sent, unlike Aliyun OSS, which
                // honours it.
                ex.getResponseHeaders().set("Content-Type", object.contentType);
                ex.getResponseHeaders().set("ETag", object.etag);
                send(ex, 200, object.bytes);
                return true;
            }
            // accessKeyId:expiresAt:signature, and the request signed with that key id.
            String[] token = String.valueOf(ex.getRequestHeaders().getFirst("x-oss-security-token")).split(":");
            String authorization = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
            // Only the key id in Authorization is checked here, not the signature after it; Aliyun
            // OSS also recomputes that signature with the key secret and refuses a mismatch with
            // SignatureDoesNotMatch.
            if (token.length != 3 || !token[2].equals(sign(token[0] + ":" + token[1]))
                    || Long.parseLong(token[1]) < System.currentTimeMillis()
                    || !authorization.startsWith("OSS " + token[0] + ":"))
            {
                ex.getResponseHeaders().set("Content-Type", "application/xml");
                send(ex, 403, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>AccessDenied</Code>"
                        + "<Message>The security token is not valid.</Message><RequestId>" + secret(12)
                        + "</RequestId><HostId>" + host + "</HostId></Error>").getBytes(StandardCharsets.UTF_8));
                return true;
            }
            StoredObject object = new StoredObject();
            object.bytes = ex.getRequestBody().readAllBytes();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            object.contentType = contentType == null ? "application/octet-stream" : contentType;
            object.etag = "\"" + md5(object.bytes) + "\"";
            objects.put(key, object);
            ex.getResponseHeaders().set("ETag", object.etag);
            ex.getResponseHeaders().set("x-oss-request-id", secret(12));
            send(ex, 200, new byte[0]);
            return true;
        }
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException
    {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody())
        {
            out.write(bytes);
        }
    }

    private static String secret(int bytes)
    {
        byte[] value = new byte[bytes];
        RANDOM.nextBytes(value);
        return HexFormat.of().formatHex(value);
    }

    private static String sign(String text)
    {
        try
        {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGNING_KEY, "HmacSHA256"));
            return HexFormat.of().formatHex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(byte[] bytes)
    {
        try
        {
            return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
