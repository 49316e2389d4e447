/*
 * Robolectric test that builds a shop with three members, one stored card and one series card,
 * opens customer analysis through the router and checks each figure against that data. It checks
 * the overview cells first. Then it checks the card page in amount mode, then in count mode, and
 * again after a shorter period. Finally it checks the customer page with members by source. Each
 * switch of tab or mode triggers a new request, so every check polls its model before reading it.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.databinding.ActivityMemberAnalyseBinding;
import com.velvovex.r2.jump.JumpManager;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.MemberAnalysePreviewItemModel;
import com.velvovex.r2.model.MemberAnalyseRoundStatisticsModel;
import com.velvovex.r2.model.MemberAnalyseVerticalRoundStatisticsModel;
import com.velvovex.r2.model.MemberCardAnalyseModel;
import com.velvovex.r2.model.MemberCardAnalyseSegmentBarModel;
import com.velvovex.r2.model.MemberPreviewModel;
import com.velvovex.r2.model.RoundRectStatisticsModel;
import com.velvovex.r2.model.VerticalRoundRectStatisticsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

/**
 * Customer analysis (router customer/analysis) shows the shop's figures counted from its
 * members and their cards: the overview, the card page (amounts, counts) and the customer page.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityMemberAnalyseTest {
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    /**
     * Joins a cell's label and content with a space; for example, cell 2 gives "累计会员 3".
     */
    private static String overview(ActivityMemberAnalyseBinding binding, int index) {
        List<BaseModel> cells = binding.getMemberAnalyseModel().getChildModels().get();
        MemberAnalysePreviewItemModel cell = (MemberAnalysePreviewItemModel) cells.get(index);
        return cell.getLabel().get() + " " + cell.getContent().get();
    }

    @Test
    public void analysisShowsFiguresOfStoredMembersAndCards() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000091", "小雅美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        int itemId = shop.addItem("美甲", "手部护理", 5000);
        int amy = shop.addMember("王小雅", "13900000001", "美团");
        int li = shop.addMember("李四", "13900000002", "");
        shop.addMember("张三", "13900000003", "美团");
        // 30000 is put on the stored card, which shows as ¥300.00.
        shop.recordStoredCard(amy, shop.addStoredCard("金卡", 0.8f), 30000);
        // Six uses of the 5000 item are left on the series card: 6 × 5000 = 30000, shown as
        // ¥300.00.
        shop.recordSeriesCard(li, shop.addSeriesCard("护理10次", itemId, 10), itemId, 6);

        JumpManager.getInstance().jumpByUrl(home, home, "r2://app.example/customer/analysis");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityMemberAnalyse.class.getName(), intent.getComponent().getClassName());
        ActivityMemberAnalyse analyse = Robolectric.buildActivity(ActivityMemberAnalyse.class, intent).setup().get();
        ActivityMemberAnalyseBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) analyse.findViewById(android.R.id.content)).getChildAt(0));

        // Overview: 300 put on the stored card; 300 left on it and 6 x 50 on the series card.
        StandInSession.waitFor(() -> binding.getMemberAnalyseModel().getChildModels().get() != null);
        assertEquals("累计充值金额 300.00", overview(binding, 0));
        // 300.00 left on the stored card plus 300.00 left on the series card gives 600.00.
        assertEquals("剩余未消费金额 600.00", overview(binding, 1));
        assertEquals("累计会员 3", overview(binding, 2));
        // All three members were added during this test, so all fall within the last 30 days.
        assertEquals("最近30天新增 3", overview(binding, 3));

        // Card page, amounts first: the balance of each stored card and what is left on each series card.
        MemberCardAnalyseModel cards = binding.getCardAnalyseModel();
        assertTrue(cards.getShowThis().get());
        // The card page starts in amount mode; the count statistics are hidden until the count
        // mode is chosen.
        assertFalse(cards.getShowRoundStatistics().get());
        StandInSession.waitFor(() -> cards.getMemberAnalyseSeriesCardCircleStatisticsModel().get() != null);
        MemberAnalyseVerticalRoundStatisticsModel stored = cards.getMemberAnalyseStoreCardCircleStatisticsModel().get();
        assertEquals("储值卡余额 ¥300.00", stored.getTitle().get());
        VerticalRoundRectStatisticsModel bar = (VerticalRoundRectStatisticsModel) stored.getModels().get().get(0);
        assertEquals("金卡", bar.getBottomLabel().get());
        assertEquals("¥300.00", bar.getTopLabel().get());
        VerticalRoundRectStatisticsModel seriesBar = (VerticalRoundRectStatisticsModel)
                cards.getMemberAnalyseSeriesCardCircleStatisticsModel().get().getModels().get().get(0);
        assertEquals("¥300.00/6次", seriesBar.getTopLabel().get());

        // Counts: one card of each.
        StandInSession.tapText(analyse, "数量");
        assertTrue(cards.getShowRoundStatistics().get());
        StandInSession.waitFor(() -> cards.getMemberAnalyseStoreCardRoundStatisticsModel().get() != null);
        assertEquals("储值卡 1张", cards.getMemberAnalyseStoreCardRoundStatisticsModel().get().getTitle().get());
        assertEquals("次卡 1张", cards.getMemberAnalyseSeriesCardRoundStatisticsModel().get().getTitle().get());

        // A shorter time asks the server again: the cards were opened today, so they still count.
        cards.getMemberAnalyseStoreCardRoundStatisticsModel().set(null);
        StandInSession.tapText(analyse, "最近7天");
        StandInSession.waitFor(() -> cards.getMemberAnalyseStoreCardRoundStatisticsModel().get() != null);
        assertEquals("储值卡 1张", cards.getMemberAnalyseStoreCardRoundStatisticsModel().get().getTitle().get());

        // Customer page: the customers by source.
        MemberPreviewModel customers = binding.getPreviewModel();
        StandInSession.tapText(analyse, "顾客统计");
        assertTrue(customers.getShowThis().get());
        // Choosing the customer page hides the card page.
        assertFalse(cards.getShowThis().get());
        assertTrue(customers.getShowRoundStatistics().get());
        StandInSession.waitFor(() -> customers.getMemberAnalyseRoundStatisticsModel().get() != null);
        MemberAnalyseRoundStatisticsModel sources = customers.getMemberAnalyseRoundStatisticsModel().get();
        RoundRectStatisticsModel first = (RoundRectStatisticsModel) sources.getModels().get().get(0);
        // Two members were added with the source 美团, so that source is listed first.
        assertEquals("美团", first.getLeftLabel().get());
        // Only the prefix is checked; the rest of the label is not asserted.
        assertTrue(first.getRightLabel().get().startsWith("2人"));
        RoundRectStatisticsModel second = (RoundRectStatisticsModel) sources.getModels().get().get(1);
        // The one member added with an empty source is counted under 未填写.
        assertEquals("未填写", second.getLeftLabel().get());
        assertTrue(second.getRightLabel().get().startsWith("1人"));
    }
}
