// Stand-in for the app's back-end server (the API under https://api.example/api/, and the fixed
// hosts the app reads documents from: static-api.shopapp.example, the version file host, the
// template hosts; and the OSS bucket hosts it uploads pictures to, see OssApi).
// An in-memory server on 127.0.0.1: every answer is HTTP 200 with the app's envelope
// {"success", "errCode", "errMsg", "data"}; the token query parameter names the caller (10401 when
// unknown) and shopId the shop whose data a call reads or changes. Each service area registers its
// paths from its own class (AccountApi, ShopApi, ClerkApi, HomeApi, ItemApi, BookApi, ...); GET
// paths that no class serves are looked up as documents under data/docs/ (e.g. saas/v2/app/my.json,
// version.json).
//
// Start: java -cp <test class path> com.velvovex.standin.StandInServer [port] [--fixed-ports]
// Tests: StandInServer s = new StandInServer(); s.start(0); ... s.baseUrl() ... s.stop();
package com.velvovex.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer
{
    /** Who may call a path: anyone; a logged-in user; a member of the shop named by shopId; its owner or a manager. */
    enum Access
    {
        PUBLIC, USER, SHOP, ADMIN
    }

    interface Handler
    {
        Object handle(Call call);
    }

    private static final class Route
    {
        final Access access;
        final Handler handler;

        Route(Access access, Handler handler)
        {
            this.access = access;
            this.handler = handler;
        }
    }

    /** The fixed host the app's static documents come from; the server binds where the hosts file maps it. */
    private static final String STATIC_HOST = "static-api.shopapp.example";
    private static final String KEYSTORE_PASSWORD = "standin";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Path home;
    private final Store store;
    private final MessageApi messages;
    private final CoinApi coins;
    private final OssApi oss;
    private final Map<String, Route> routes = new HashMap<>();
    private ExecutorService executor;
    private HttpServer api;
    private HttpServer fixedHttp;
    private HttpsServer fixedHttps;

    /** Data and keys from stubs/server under the working folder, or from the folder -Dstandin.home names. */
    public StandInServer() throws IOException
    {
        this(Paths.get(System.getProperty("standin.home", "stubs/server")));
    }

    public StandInServer(Path home) throws IOException
    {
        this.home = home;
        this.store = new Store(new Location(home.resolve("data/location.json")));
        AccountApi accounts = new AccountApi(store);
        ShopApi shops = new ShopApi(store);
        accounts.register(this);
        shops.register(this);
        new ClerkApi(store).register(this);
        new MemberApi(store).register(this);
        new CardTypeApi(store).register(this);
        new PayTypeApi(store).register(this);
        new GiftApi(store).register(this);
        new MemberAnalyseApi(store).register(this);
        new CashierApi(store).register(this);
        new OrderApi(store).register(this);
        new PerformanceApi(store).register(this);
        new InstantPayApi(store).register(this);
        new OrderCommissionApi(store).register(this);
        new CouponApi(store).register(this);
        new CommissionRuleApi(store).register(this);
        new SalaryApi(store).register(this);
        new CertifyApi(store).register(this);
        new ItemApi(store).register(this);
        new BookApi(store).register(this);
        new MarketApi(store).register(this);
        new BusinessApi(store).register(this);
        new SubscribeApi().register(this);
        messages = new MessageApi(store);
        messages.register(this);
        coins = new CoinApi(store);
        coins.register(this);
        new HomeApi(store, accounts, shops, home.resolve("data/home.json")).register(this);
        oss = new OssApi(store);
        oss.register(this);
    }

    void route(String method, String path, Access access, Handler handler)
    {
        routes.put(method + " " + path, new Route(access, handler));
    }

    /** Serves the API on 127.0.0.1:port (0: a free port) and returns the port. */
    public synchronized int start(int port) throws IOException
    {
        api = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
        api.createContext("/", this::exchange);
        api.setExecutor(executor());
        api.start();
        return api.getAddress().getPort();
    }

    public int port()
    {
        return api.getAddress().getPort();
    }

    /** The address to give the app as its API base (NetSettingActivity's URL_KEY). */
    public String baseUrl()
    {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /**
     * Also answers on ports 80 (http) and 443 (https, certificate tls/standin-key.p12) of the address
     * that the JVM's hosts file (-Djdk.net.hosts.file) gives static-api.shopapp.example, for the
     * URLs that the app's code fixes: the static documents, the version file and the OSS buckets.
     */
    public synchronized void startFixedPorts() throws IOException, GeneralSecurityException
    {
        InetAddress address = InetAddress.getByName(STATIC_HOST);
        fixedHttp = HttpServer.create(new InetSocketAddress(address, 80), 0);
        fixedHttp.createContext("/", this::exchange);
        fixedHttp.setExecutor(executor());
        fixedHttp.start();

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(home.resolve("tls/standin-key.p12")))
        {
            keyStore.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, KEYSTORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        fixedHttps = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        fixedHttps.setHttpsConfigurator(new HttpsConfigurator(ssl));
        fixedHttps.createContext("/", this::exchange);
        fixedHttps.setExecutor(executor());
        fixedHttps.start();
    }

    public synchronized void stop()
    {
        for (HttpServer server : new HttpServer[]{api, fixedHttp, fixedHttps})
        {
            if (server != null)
            {
                server.stop(0);
            }
        }
        api = null;
        fixedHttp = null;
        fixedHttps = null;
        if (executor != null)
        {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** The last SMS code the server made for this phone number (any usage), or null if none. */
    public String smsCode(String tel)
    {
        synchronized (store)
        {
            return store.lastSmsCode.get(tel);
        }
    }

    /** A coupon of a shop that its marketing handed out (outside this server): so much off an order of at least fullPrice, from begin to end (ms). */
    public void addCoupon(int shopId, String code, long fullPrice, long reduceMoney, long begin, long end)
    {
        synchronized (store)
        {
            Store.Coupon coupon = new Store.Coupon();
            coupon.id = store.coupons.size() + 1;
            coupon.shopId = shopId;
            coupon.code = code;
            coupon.fullPrice = fullPrice;
            coupon.reduceMoney = reduceMoney;
            coupon.begin = begin;
            coupon.end = end;
            store.coupons.put(code, coupon);
        }
    }

    /** A notice the platform sends a shop (type 1 an assistant article, 2 a notice); returns its id. */
    public int addNotice(int shopId, int type, String title, String content, String jumpLinkUrl)
    {
        synchronized (store)
        {
            return messages.add(shopId, type, title, content, jumpLinkUrl);
        }
    }

    /** A shop listed on Dianping (the listing is outside this server), which a shop can bind by its code. */
    public void addDpShop(String dpCode, String shopName, String address, String mainRegionName, String phoneNo)
    {
        synchronized (store)
        {
            Store.DpShop shop = new Store.DpShop();
            shop.dpCode = dpCode;
            shop.shopName = shopName;
            shop.address = address;
            shop.mainRegionName = mainRegionName;
            shop.phoneNo = phoneNo;
            store.dpShops.put(dpCode, shop);
        }
    }

    /** The points a shop still has in the older shop system, which the app can take over as coins. */
    public void setDwtOldPoint(int shopId, int points)
    {
        synchronized (store)
        {
            coins.setDwtOldPoint(shopId, points);
        }
    }

    /**
     * Puts an account of one of the older systems in place, as those systems hold them: kind "dwt"
     * (an account with a shop named shopName) or "mjb"; md5Password as the app sends passwords.
     */
    public void addLegacyAccount(String kind, String tel, String md5Password, String shopName)
    {
        synchronized (store)
        {
            Store.LegacyAccount account = new Store.LegacyAccount();
            account.kind = kind;
            account.tel = tel;
            account.password = md5Password;
            account.shopName = shopName == null ? "" : shopName;
            store.legacyAccounts.add(account);
        }
    }

    private ExecutorService executor()
    {
        if (executor == null)
        {
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in server");
                t.setDaemon(true);
                return t;
            });
        }
        return executor;
    }

    private void exchange(HttpExchange ex) throws IOException
    {
        try
        {
            if (oss.serve(ex))
            {
                return;
            }
            String rawPath = ex.getRequestURI().getPath();
            String path = rawPath.startsWith("/api/") ? rawPath.substring(5) : rawPath.substring(1);
            String method = ex.getRequestMethod();
            Route route = routes.get(method + " " + path);
            if (route == null && "GET".equals(method))
            {
                Path docs = home.resolve("data/docs").normalize();
                Path doc = docs.resolve(path).normalize();
                if (doc.startsWith(docs) && Files.isRegularFile(doc))
                {
                    send(ex, Files.readAllBytes(doc));
                    return;
                }
            }
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            Call call = new Call(method, path, ex.getRequestURI().getRawQuery(), body,
                    ex.getRequestHeaders().getFirst("Content-Type"));
            Object answer;
            synchronized (store)
            {
                try
                {
                    if (route == null)
                    {
                        throw Fail.notFound("没有这个接口: " + method + " " + path);
                    }
                    checkAccess(route.access, call);
                    answer = envelope(true, 0, "", route.handler.handle(call));
                }
                catch (Fail fail)
                {
                    answer = envelope(false, fail.code, fail.getMessage(), null);
                }
            }
            send(ex, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
            send(ex, GSON.toJson(envelope(false, 10500, "服务器内部错误: " + e, null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void checkAccess(Access access, Call call)
    {
        call.user = store.userByToken(call.param("token"));
        if (access == Access.PUBLIC)
        {
            return;
        }
        if (call.user == null)
        {
            throw new Fail(Fail.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        if (access == Access.USER)
        {
            return;
        }
        int shopId = call.intParam("shopId", -1);
        call.shop = store.shops.get(shopId);
        call.clerk = call.shop == null ? null : store.role(call.user, shopId);
        if (call.clerk == null)
        {
            throw Fail.noPermission("你不是这家店铺的成员");
        }
        if (access == Access.ADMIN && call.clerk.permission < Store.MANAGER)
        {
            throw Fail.noPermission("只有店主和店长可以这样做");
        }
    }

    private static Map<String, Object> envelope(boolean success, int errCode, String errMsg, Object data)
    {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("success", success);
        map.put("errCode", errCode);
        map.put("errMsg", errMsg);
        map.put("data", data);
        return map;
    }

    private static void send(HttpExchange ex, byte[] bytes) throws IOException
    {
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody())
        {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0)
        {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Arguments: the port (default 8080) and, to answer the fixed hosts too, --fixed-ports. */
    public static void main(String[] args) throws Exception
    {
        int port = 8080;
        boolean fixedPorts = false;
        for (String arg : args)
        {
            if ("--fixed-ports".equals(arg))
            {
                fixedPorts = true;
            }
            else
            {
                port = Integer.parseInt(arg);
            }
        }
        StandInServer server = new StandInServer();
        server.start(port);
        if (fixedPorts)
        {
            server.startFixedPorts();
        }
        System.out.println("stand-in server: API at " + server.baseUrl()
                + (fixedPorts ? ", documents on ports 80 and 443" : ""));
    }
}
