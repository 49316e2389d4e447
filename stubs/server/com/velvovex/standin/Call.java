// Stand-in for the app's back-end server: one request as the app sends it. Parameters come in the
// query string on every method (the app's interceptor adds token, shopId and the utm values to each
// call, so a name may come twice: the first non-empty value counts). Bodies are JSON, or, on the
// older URL-table calls, a form whose field paramJ holds the JSON.
package com.velvovex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Call
{
    final String method;
    final String path;
    private final Map<String, List<String>> query;
    private final String body;
    private final String contentType;

    /** Filled by the access check: the caller, and for shop calls the shop and the caller's clerk. */
    Store.User user;
    Store.Shop shop;
    Store.Clerk clerk;

    Call(String method, String path, String rawQuery, String body, String contentType)
    {
        this.method = method;
        this.path = path;
        this.query = parseForm(rawQuery);
        this.body = body == null ? "" : body;
        this.contentType = contentType == null ? "" : contentType;
    }

    /** The first non-empty value of a query parameter, or null. */
    String param(String name)
    {
        List<String> values = query.get(name);
        if (values == null)
        {
            return null;
        }
        for (String value : values)
        {
            if (!value.isEmpty())
            {
                return value;
            }
        }
        return null;
    }

    /** Every value of a query parameter that comes more than once (a list), in order; empty if none. */
    List<String> params(String name)
    {
        List<String> values = query.get(name);
        return values == null ? new ArrayList<>() : values;
    }

    /** The body as it came, for the calls that post plain text. */
    String body()
    {
        return body;
    }

    String requiredParam(String name)
    {
        String value = param(name);
        if (value == null)
        {
            throw Fail.badRequest("缺少参数 " + name);
        }
        return value;
    }

    int intParam(String name, int fallback)
    {
        String value = param(name);
        if (value == null)
        {
            return fallback;
        }
        try
        {
            return Integer.parseInt(value.trim());
        }
        catch (NumberFormatException e)
        {
            throw Fail.badRequest("参数 " + name + " 不是数字");
        }
    }

    int requiredIntParam(String name)
    {
        requiredParam(name);
        return intParam(name, 0);
    }

    /** The posted JSON (the body, or the paramJ field of a form body); JsonNull when nothing came. */
    JsonElement jsonBody()
    {
        String text = body;
        if (contentType.startsWith("application/x-www-form-urlencoded") || body.startsWith("paramJ="))
        {
            List<String> paramJ = parseForm(body).get("paramJ");
            text = paramJ == null || paramJ.isEmpty() ? "" : paramJ.get(0);
        }
        if (text.trim().isEmpty())
        {
            return JsonNull.INSTANCE;
        }
        try
        {
            return JsonParser.parseString(text);
        }
        catch (RuntimeException e)
        {
            throw Fail.badRequest("请求内容不是合法的 JSON");
        }
    }

    /** The posted JSON object; a missing body reads as an empty object. */
    JsonObject json()
    {
        JsonElement element = jsonBody();
        if (element.isJsonNull())
        {
            return new JsonObject();
        }
        if (!element.isJsonObject())
        {
            throw Fail.badRequest("请求内容应为 JSON 对象");
        }
        return element.getAsJsonObject();
    }

    static String str(JsonObject o, String name)
    {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String requiredStr(JsonObject o, String name)
    {
        String value = str(o, name);
        if (value == null || value.isEmpty())
        {
            throw Fail.badRequest("缺少字段 " + name);
        }
        return value;
    }

    static int num(JsonObject o, String name, int fallback)
    {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty())
        {
            return fallback;
        }
        try
        {
            return e.getAsInt();
        }
        catch (RuntimeException ex)
        {
            throw Fail.badRequest("字段 " + name + " 不是数字");
        }
    }

    static float decimal(JsonObject o, String name, float fallback)
    {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty())
        {
            return fallback;
        }
        try
        {
            return e.getAsFloat();
        }
        catch (RuntimeException ex)
        {
            throw Fail.badRequest("字段 " + name + " 不是数字");
        }
    }

    private static Map<String, List<String>> parseForm(String raw)
    {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty())
        {
            return map;
        }
        for (String pair : raw.split("&"))
        {
            if (pair.isEmpty())
            {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    private static String decode(String s)
    {
        try
        {
            return URLDecoder.decode(s, StandardCharsets.UTF_8.name());
        }
        catch (UnsupportedEncodingException | IllegalArgumentException e)
        {
            return s;
        }
    }
}
