// Stand-in for the app's back-end server: the message centre (the app's PullMessageService and the
// older notice/list of the URL table): a shop's notices of two kinds (1 the 经营圈 articles of the
// assistant, 2 the notices, which include each staff request to join the shop), what each user has
// read of them, and the unread counts.
package com.velvovex.standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.SHOP;

final class MessageApi
{
    /** PullMessageBean.type: the assistant's articles (经营圈) and the notices (通知). */
    static final int TYPE_ASSIST = 1;
    static final int TYPE_NOTICE = 2;

    private static final class Notice
    {
        int id;
        int shopId;
        int type;
        String jumpLinkUrl = "";
        String headFigureUrl = "";
        String title = "";
        String author = "";
        String content = "";
        long sendTime;
        /** The join request this notice tells of, 0 for none. */
        int applyId;
    }

    private final Store store;
    private final Map<Integer, Notice> notices = new LinkedHashMap<>();
    /** "userId/shopId/type" -> the newest notice id the user has seen. */
    private final Map<String, Integer> lastRead = new HashMap<>();
    private int nextNoticeId = 1;

    MessageApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "notice/list", SHOP, this::list);
        server.route("GET", "notice/getUnreadInfo", SHOP, this::unreadInfo);
        server.route("POST", "notice/updateLastId", SHOP, this::updateLastId);
    }

    /** A notice the shop gets from the platform (see StandInServer.addNotice). */
    int add(int shopId, int type, String title, String content, String jumpLinkUrl)
    {
        Notice notice = newNotice(shopId, type);
        notice.title = title == null ? "" : title;
        notice.author = "小助手";
        notice.content = content == null ? "" : content;
        notice.jumpLinkUrl = jumpLinkUrl == null ? "" : jumpLinkUrl;
        return notice.id;
    }

    /**
     * GET notice/list?lastNoticeId&type&limit&offset&directionFlag -> [PullMessageBean]: the newest
     * notices of the type (all types when none is given), or with directionFlag 1 those older than
     * lastNoticeId; limit (default 10) of them after skipping offset, the newest first.
     */
    private Object list(Call call)
    {
        syncJoinRequests(call.shop.id);
        int type = call.intParam("type", 0);
        int lastNoticeId = call.intParam("lastNoticeId", 0);
        int directionFlag = call.intParam("directionFlag", 0);
        int limit = call.intParam("limit", 10);
        int offset = Math.max(0, call.intParam("offset", 0));
        List<Notice> all = new ArrayList<>(notices.values());
        List<Object> list = new ArrayList<>();
        int skipped = 0;
        for (int i = all.size() - 1; i >= 0 && list.size() < limit; i--)
        {
            Notice notice = all.get(i);
            if (notice.shopId != call.shop.id || (type != 0 && notice.type != type))
            {
                continue;
            }
            if (directionFlag == 1 && lastNoticeId > 0 && notice.id >= lastNoticeId)
            {
                continue;
            }
            if (skipped < offset)
            {
                skipped++;
                continue;
            }
            list.add(bean(notice));
        }
        return list;
    }

    /** GET notice/getUnreadInfo -> UnreadMsgInfoBean: unread notices (messageNum) and assistant articles (noticeNum), and the newest id of each. */
    private Object unreadInfo(Call call)
    {
        syncJoinRequests(call.shop.id);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("messageNum", unread(call, TYPE_NOTICE));
        bean.put("lastMessageId", newestId(call.shop.id, TYPE_NOTICE));
        bean.put("noticeNum", unread(call, TYPE_ASSIST));
        bean.put("lastNoticeId", newestId(call.shop.id, TYPE_ASSIST));
        return bean;
    }

    /** POST notice/updateLastId {type, lastId}: the user has seen the notices of the type up to lastId. */
    private Object updateLastId(Call call)
    {
        JsonObject body = call.json();
        int type = Call.num(body, "type", 0);
        if (type != TYPE_ASSIST && type != TYPE_NOTICE)
        {
            throw Fail.badRequest("消息类型不对");
        }
        lastRead.merge(readKey(call, type), Call.num(body, "lastId", 0), Math::max);
        return "";
    }

    /** Every request to join the shop is told to it as a notice, once. */
    private void syncJoinRequests(int shopId)
    {
        for (Store.JoinApply apply : store.applies.values())
        {
            if (apply.shopId != shopId || noticeOf(apply) != null)
            {
                continue;
            }
            Store.User user = store.users.get(apply.userId);
            Notice notice = newNotice(shopId, TYPE_NOTICE);
            notice.applyId = apply.id;
            notice.title = "加入店铺申请";
            notice.content = displayName(user) + "申请加入店铺";
            notice.headFigureUrl = user == null ? "" : user.avatarUrl;
            notice.sendTime = apply.applyTime;
        }
    }

    private Notice noticeOf(Store.JoinApply apply)
    {
        for (Notice notice : notices.values())
        {
            if (notice.applyId == apply.id)
            {
                return notice;
            }
        }
        return null;
    }

    private Notice newNotice(int shopId, int type)
    {
        Notice notice = new Notice();
        notice.id = nextNoticeId++;
        notice.shopId = shopId;
        notice.type = type;
        notice.sendTime = System.currentTimeMillis();
        notices.put(notice.id, notice);
        return notice;
    }

    /** PullMessageBean; a join request notice carries templateData {id, clerkAvatarUrl, clerkName, content, acceptStatus}. */
    private Object bean(Notice notice)
    {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", notice.id);
        bean.put("type", notice.type);
        bean.put("jumpLinkUrl", notice.jumpLinkUrl);
        bean.put("headFigureUrl", notice.headFigureUrl);
        bean.put("title", notice.title);
        bean.put("author", notice.author);
        bean.put("content", notice.content);
        bean.put("sendTime", String.valueOf(notice.sendTime));
        Store.JoinApply apply = store.applies.get(notice.applyId);
        if (apply != null)
        {
            Store.User user = store.users.get(apply.userId);
            Map<String, Object> template = new LinkedHashMap<>();
            template.put("id", apply.id);
            template.put("clerkAvatarUrl", user == null ? "" : user.avatarUrl);
            template.put("clerkName", displayName(user));
            template.put("content", apply.content);
            template.put("acceptStatus", apply.status);
            bean.put("templateData", template);
        }
        else
        {
            bean.put("templateData", null);
        }
        return bean;
    }

    /** A user as the shop sees him: his name, or his phone number while he has none. */
    private static String displayName(Store.User user)
    {
        if (user == null)
        {
            return "";
        }
        return user.name.isEmpty() ? user.tel : user.name;
    }

    private int unread(Call call, int type)
    {
        int seen = lastRead.getOrDefault(readKey(call, type), 0);
        int count = 0;
        for (Notice notice : notices.values())
        {
            if (notice.shopId == call.shop.id && notice.type == type && notice.id > seen)
            {
                count++;
            }
        }
        return count;
    }

    private int newestId(int shopId, int type)
    {
        int id = 0;
        for (Notice notice : notices.values())
        {
            if (notice.shopId == shopId && notice.type == type)
            {
                id = Math.max(id, notice.id);
            }
        }
        return id;
    }

    private static String readKey(Call call, int type)
    {
        return call.user.id + "/" + call.shop.id + "/" + type;
    }
}
