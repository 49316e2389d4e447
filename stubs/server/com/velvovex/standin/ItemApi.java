// Stand-in for the app's back-end server: a shop's service categories (the app's ProjectItemService
// item/list, admin/item/addCategory, updateCategory, deleteCategory and updateCategoryList), which
// bookings are made for. A category has a name and how long one service of it takes, and holds the
// items the cashier sells (admin/item/addItem, updateItem, deleteItem); the owner sorts both
// (updateCategorySequence, updateItemSequenceBatch).
package com.velvovex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.velvovex.standin.StandInServer.Access.ADMIN;
import static com.velvovex.standin.StandInServer.Access.SHOP;

final class ItemApi
{
    private final Store store;

    ItemApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "item/list", SHOP, this::list);
        server.route("POST", "admin/item/addCategory", ADMIN, this::addCategory);
        server.route("POST", "admin/item/updateCategoryList", ADMIN, this::updateCategoryList);
        server.route("POST", "admin/item/addItem", ADMIN, this::addItem);
        server.route("POST", "admin/item/updateItem", ADMIN, this::updateItem);
        server.route("GET", "admin/item/deleteItem", ADMIN, this::deleteItem);
        server.route("POST", "admin/item/updateItemSequenceBatch", ADMIN, this::updateItemSequence);
        server.route("POST", "admin/item/updateCategory", ADMIN, this::updateCategory);
        server.route("GET", "admin/item/deleteCategory", ADMIN, this::deleteCategory);
        server.route("POST", "admin/item/updateCategorySequence", ADMIN, this::updateCategorySequence);
        server.route("GET", "admin/item/recommendNameList", ADMIN, this::recommendNames);
    }

    /** GET item/list -> [ProjectItemList {categoryId, categoryName, itemList, serviceMinutes}] in the shop's order (new ones last). */
    private Object list(Call call)
    {
        List<Object> list = new ArrayList<>();
        for (Store.Category category : shopCategories(call.shop.id))
        {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("categoryId", category.id);
            bean.put("categoryName", category.name);
            bean.put("itemList", items(category));
            bean.put("serviceMinutes", category.serviceMinutes);
            list.add(bean);
        }
        return list;
    }

    /** POST admin/item/addCategory {categoryName, serviceMinutes} -> ProjectAddResultBean {id, itemSequence, name, presetId, shopId}. */
    private Object addCategory(Call call)
    {
        JsonObject body = call.json();
        String name = Call.requiredStr(body, "categoryName").trim();
        checkNameFree(call.shop.id, name, 0);
        int serviceMinutes = Call.num(body, "serviceMinutes", 0);
        if (serviceMinutes < 0)
        {
            throw Fail.badRequest("服务时长不正确");
        }
        Store.Category category = store.newCategory(call.shop.id);
        category.name = name;
        category.serviceMinutes = serviceMinutes;
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", category.id);
        bean.put("itemSequence", "");
        bean.put("name", category.name);
        bean.put("presetId", 0);
        bean.put("shopId", category.shopId);
        return bean;
    }

    /**
     * POST admin/item/updateCategoryList [UpdateCategoryListPostBean {categoryId, categoryName,
     * serviceMinutes}]: each category of the shop gets the name (when one is sent) and the service
     * time. Nothing changes when one of them is refused.
     */
    private Object updateCategoryList(Call call)
    {
        JsonElement body = call.jsonBody();
        if (!body.isJsonArray())
        {
            throw Fail.badRequest("请求内容应为 JSON 数组");
        }
        List<Store.Category> categories = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<Integer> minutes = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray())
        {
            JsonObject o = e.getAsJsonObject();
            Store.Category category = store.categories.get(Call.num(o, "categoryId", 0));
            if (category == null || category.shopId != call.shop.id)
            {
                throw Fail.notFound("项目分类不存在");
            }
            String name = Call.str(o, "categoryName");
            name = name == null || name.trim().isEmpty() ? category.name : name.trim();
            checkNameFree(call.shop.id, name, category.id);
            int serviceMinutes = Call.num(o, "serviceMinutes", category.serviceMinutes);
            if (serviceMinutes <= 0)
            {
                throw Fail.badRequest("服务时长不正确");
            }
            categories.add(category);
            names.add(name);
            minutes.add(serviceMinutes);
        }
        for (int i = 0; i < categories.size(); i++)
        {
            categories.get(i).name = names.get(i);
            categories.get(i).serviceMinutes = minutes.get(i);
        }
        return "";
    }

    private List<Object> items(Store.Category category)
    {
        List<Object> list = new ArrayList<>();
        for (Store.Item item : categoryItems(category.id))
        {
            list.add(itemInfo(item, category));
        }
        return list;
    }

    /** ProjectItemInfo. */
    static Map<String, Object> itemInfo(Store.Item item, Store.Category category)
    {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("defaultItem", item.defaultItem);
        bean.put("discountType", item.discountType);
        bean.put("id", item.id);
        bean.put("name", item.name);
        bean.put("price", item.price);
        bean.put("shopId", item.shopId);
        bean.put("parentId", category.id);
        bean.put("maxFreeNum", 0);
        bean.put("parentName", category.name);
        bean.put("cardType", 0);
        bean.put("presetId", 0);
        bean.put("hasModifiedByUser", true);
        bean.put("appointedClerk", new ArrayList<>());
        return bean;
    }

    /**
     * POST admin/item/addItem, form field paramJ = ProjectItemUpdateBean {categoryId, itemName,
     * price (fen), discount (0: members get no discount)} -> ProjectItemInfo.
     */
    private Object addItem(Call call)
    {
        JsonObject body = call.json();
        Store.Category category = store.categories.get(Call.num(body, "categoryId", 0));
        if (category == null || category.shopId != call.shop.id)
        {
            throw Fail.notFound("项目分类不存在");
        }
        String name = Call.requiredStr(body, "itemName").trim();
        checkItemNameFree(category.id, name, 0);
        int price = Call.num(body, "price", -1);
        if (price < 0)
        {
            throw Fail.badRequest("项目价格不正确");
        }
        Store.Item item = store.newItem(call.shop.id, category.id);
        item.name = name;
        item.price = price;
        item.discountType = Call.num(body, "discount", 1);
        return itemInfo(item, category);
    }

    /**
     * POST admin/item/updateItem, paramJ = ProjectItemUpdateBean {itemId, categoryId, itemName,
     * price (fen), discount} -> ProjectItemInfo; the item may move to another category of the shop.
     */
    private Object updateItem(Call call)
    {
        JsonObject body = call.json();
        Store.Item item = shopItem(call, Call.num(body, "itemId", 0));
        Store.Category category = store.categories.get(Call.num(body, "categoryId", item.categoryId));
        if (category == null || category.shopId != call.shop.id)
        {
            throw Fail.notFound("项目分类不存在");
        }
        String name = Call.requiredStr(body, "itemName").trim();
        checkItemNameFree(category.id, name, item.id);
        int price = Call.num(body, "price", -1);
        if (price < 0)
        {
            throw Fail.badRequest("项目价格不正确");
        }
        item.categoryId = category.id;
        item.name = name;
        item.price = price;
        item.discountType = Call.num(body, "discount", item.discountType);
        return itemInfo(item, category);
    }

    /** GET admin/item/deleteItem?itemId: the item is no longer sold; orders that hold it keep it. */
    private Object deleteItem(Call call)
    {
        shopItem(call, call.requiredIntParam("itemId")).deleted = true;
        return "";
    }

    /** POST admin/item/updateItemSequenceBatch, paramJ = [ProjectItemUpdateOrderPostBean {categoryId, itemSequence [item ids]}]. */
    private Object updateItemSequence(Call call)
    {
        JsonElement body = call.jsonBody();
        if (!body.isJsonArray())
        {
            throw Fail.badRequest("请求内容应为 JSON 数组");
        }
        List<Store.Item> ordered = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray())
        {
            JsonObject o = e.getAsJsonObject();
            Store.Category category = shopCategory(call, Call.num(o, "categoryId", 0));
            JsonElement ids = o.get("itemSequence");
            if (ids == null || !ids.isJsonArray())
            {
                throw Fail.badRequest("缺少字段 itemSequence");
            }
            for (JsonElement id : ids.getAsJsonArray())
            {
                Store.Item item = shopItem(call, id.getAsInt());
                if (item.categoryId != category.id)
                {
                    throw Fail.badRequest("项目不在该分类下");
                }
                ordered.add(item);
            }
        }
        for (int i = 0; i < ordered.size(); i++)
        {
            ordered.get(i).sequence = i;
        }
        return "";
    }

    /** POST admin/item/updateCategory, ProjectCategaryUpdatePostBean {categoryId, categoryName, serviceMinutes}. */
    private Object updateCategory(Call call)
    {
        JsonObject body = call.json();
        Store.Category category = shopCategory(call, Call.num(body, "categoryId", 0));
        String name = Call.requiredStr(body, "categoryName").trim();
        checkNameFree(call.shop.id, name, category.id);
        int serviceMinutes = Call.num(body, "serviceMinutes", category.serviceMinutes);
        if (serviceMinutes <= 0)
        {
            throw Fail.badRequest("服务时长不正确");
        }
        category.name = name;
        category.serviceMinutes = serviceMinutes;
        return "";
    }

    /** GET admin/item/deleteCategory?categoryId: only a category that holds no items can go. */
    private Object deleteCategory(Call call)
    {
        Store.Category category = shopCategory(call, call.requiredIntParam("categoryId"));
        if (!categoryItems(category.id).isEmpty())
        {
            throw Fail.badRequest("该分类下还有服务项目，请先删除项目");
        }
        store.categories.remove(category.id);
        return "";
    }

    /** POST admin/item/updateCategorySequence, paramJ = [category ids] in their new order. */
    private Object updateCategorySequence(Call call)
    {
        JsonElement body = call.jsonBody();
        if (!body.isJsonArray())
        {
            throw Fail.badRequest("请求内容应为 JSON 数组");
        }
        List<Store.Category> ordered = new ArrayList<>();
        for (JsonElement id : body.getAsJsonArray())
        {
            ordered.add(shopCategory(call, id.getAsInt()));
        }
        for (int i = 0; i < ordered.size(); i++)
        {
            ordered.get(i).sequence = i;
        }
        return "";
    }

    /** GET admin/item/recommendNameList?text -> RecommendNameBean {nameList}: item names in use in the shops that contain text. */
    private Object recommendNames(Call call)
    {
        String text = AccountApi.nullToEmpty(call.param("text")).trim();
        Set<String> names = new LinkedHashSet<>();
        for (Store.Item item : store.items.values())
        {
            if (!text.isEmpty() && !item.deleted && item.name.contains(text) && names.size() < 10)
            {
                names.add(item.name);
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("nameList", new ArrayList<>(names));
        return bean;
    }

    private List<Store.Category> shopCategories(int shopId)
    {
        List<Store.Category> list = new ArrayList<>();
        for (Store.Category category : store.categories.values())
        {
            if (category.shopId == shopId)
            {
                list.add(category);
            }
        }
        list.sort(Comparator.comparingInt((Store.Category c) -> c.sequence).thenComparingInt(c -> c.id));
        return list;
    }

    private List<Store.Item> categoryItems(int categoryId)
    {
        List<Store.Item> list = new ArrayList<>();
        for (Store.Item item : store.items.values())
        {
            if (item.categoryId == categoryId && !item.deleted)
            {
                list.add(item);
            }
        }
        list.sort(Comparator.comparingInt((Store.Item i) -> i.sequence).thenComparingInt(i -> i.id));
        return list;
    }

    private Store.Category shopCategory(Call call, int id)
    {
        Store.Category category = store.categories.get(id);
        if (category == null || category.shopId != call.shop.id)
        {
            throw Fail.notFound("项目分类不存在");
        }
        return category;
    }

    private Store.Item shopItem(Call call, int id)
    {
        Store.Item item = store.items.get(id);
        if (item == null || item.shopId != call.shop.id || item.deleted)
        {
            throw Fail.notFound("服务项目不存在");
        }
        return item;
    }

    private void checkItemNameFree(int categoryId, String name, int self)
    {
        for (Store.Item item : categoryItems(categoryId))
        {
            if (item.id != self && item.name.equals(name))
            {
                throw Fail.badRequest("该分类下已有同名的项目");
            }
        }
    }

    private void checkNameFree(int shopId, String name, int self)
    {
        for (Store.Category category : store.categories.values())
        {
            if (category.shopId == shopId && category.id != self && category.name.equals(name))
            {
                throw Fail.badRequest("已有同名的项目分类");
            }
        }
    }
}
