/*
 * Shows one basketball match's detail screen: a header with league, time, scores and logos, a
 * table of recent games for each team, and a handicap table for each team. onCreate binds the
 * views, reads the match id, builds the shared row background and then starts three GET requests
 * whose callbacks fill their own sections. Responses can arrive in any order, so setPanUI keeps
 * its data in mPanData. setHeadUI redraws the handicap tables from that data once the team names
 * used as their titles are known. init and initView must run before initData, because the requests
 * need matchId and the tables need backgroundFormat.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.score.GetBasketballMatchBean;
import com.garlario.thlottery.model.score.GetTeamMatchsBean;
import com.garlario.thlottery.model.score.GuestMatchsBean;
import com.garlario.thlottery.model.score.HomeMatchsBean;
import com.garlario.thlottery.model.score.NumBean;
import com.garlario.thlottery.model.score.QryFutureMatchsBean;
import com.garlario.thlottery.model.score.ScoreBaskHisVO;
import com.garlario.thlottery.model.score.ScoreBaskPanVO;
import com.garlario.thlottery.model.score.ScoreDetailHeadBasketballVO;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.widget.IconTextView;
import com.garlario.thlottery.widget.RoundImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ScoreDetailBasketballActivity extends BaseActivity {
    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.tv_league_name)
    TextView tvLeagueName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.tv_score_small)
    TextView tvScoreSmall;
    @Bind(R.id.iv_group1)
    RoundImageView ivGroup1;
    @Bind(R.id.tv_group1_name)
    TextView tvGroup1Name;
    @Bind(R.id.tv_home_rank)
    TextView tvHomeRank;
    @Bind(R.id.iv_group2)
    RoundImageView ivGroup2;
    @Bind(R.id.tv_group2_name)
    TextView tvGroup2Name;
    @Bind(R.id.tv_guest_rank)
    TextView tvGuestRank;

    @Bind(R.id.table_home_record)
    SmartTable tableHomeRecord;
    @Bind(R.id.table_guest_record)
    SmartTable tableGuestRecord;
    @Bind(R.id.table_home_pan)
    SmartTable tableHomePan;
    @Bind(R.id.table_guest_pan)
    SmartTable tableGuestPan;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.ll_emply_data)
    LinearLayout llEmplyData;

    /**
     * Read once in init from the "match_id" intent extra, which is null if the extra is absent. It
     * is passed as the match_id parameter of all three requests.
     */
    private String matchId;
    /**
     * These start as "" rather than null because the handicap tables use them as titles. If the
     * handicap response arrives before the header response, the tables get an empty title until
     * setHeadUI builds them again from mPanData.
     */
    private String homeName = "";
    private String guestName = "";
    /**
     * Holds the last handicap data passed to setPanUI and stays null until that first call.
     * setHeadUI uses it to rebuild the handicap tables with the real team names when the handicap
     * response arrived first.
     */
    private QryFutureMatchsBean mPanData;
    /**
     * A single instance shared by all four tables and created in initView. It must exist before
     * any callback builds a table, which onCreate's call order guarantees.
     */
    private BaseCellBackgroundFormat<CellInfo> backgroundFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_detail_basketball);
        // Must follow setContentView, because the binder looks views up in the inflated layout.
        ButterKnife.bind(this);
        init();
        initView();
        initData();
    }

    private void initView() {
        backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Even row indexes (0, 2, 4 and so on) get the content_bg color and odd rows
                // return 0, so the shading alternates from row to row.
                return cellInfo.row % 2 == 0 ? ContextCompat.getColor(ScoreDetailBasketballActivity.this, R.color.content_bg) : 0;
            }
        };
    }

    private void init() {
        // getStringExtra returns null when the intent carries no "match_id" extra.
        matchId = getIntent().getStringExtra("match_id");
    }

    /**
     * The three requests run independently. Each one updates its own section (the header also
     * gives the handicap tables their titles), so one failing does not block the others.
     */
    private void initData() {
        //请求顶部数据
        OkGo.<ScoreDetailHeadBasketballVO>get("https://api.buyinball.com/app-web/api/match/get_basketball_match")
                .params("match_id", matchId)
                .execute(new JsonCallback<ScoreDetailHeadBasketballVO>() {
                    @Override
                    public void onSuccess(Response<ScoreDetailHeadBasketballVO> response) {
                        ScoreDetailHeadBasketballVO dataVO = response.body();
                        // Besides filling the header, this call sets homeName and guestName.
                        setHeadUI(dataVO.getGet_basketball_match());
                    }
                });
        //请求分析数据
        OkGo.<ScoreBaskHisVO>get("https://api.buyinball.com/app-web/api/match/get_team_matchs?sport_type=1")
                .params("match_id", matchId)
                .execute(new JsonCallback<ScoreBaskHisVO>() {
                    @Override
                    public void onSuccess(Response<ScoreBaskHisVO> response) {
                        ScoreBaskHisVO dataVO = response.body();
                        setAnalyzeUI(dataVO.getGet_team_matchs());
                    }
                });
        //请求盘路对战表数据
        OkGo.<ScoreBaskPanVO>get("https://api.buyinball.com/app-web/api/match/qry_future_matchs?sport_type=1")
                .params("match_id", matchId)
                .execute(new JsonCallback<ScoreBaskPanVO>() {
                    @Override
                    public void onSuccess(Response<ScoreBaskPanVO> response) {
                        ScoreBaskPanVO dataVO = response.body();
                        setPanUI(dataVO.getQry_future_matchs());
                    }
                });
    }

    //设置头部信息
    private void setHeadUI(GetBasketballMatchBean bean) {
        // The names are saved before anything else, so the handicap redraw at the end of this
        // method titles the tables with them.
        homeName = bean.getHome_team_name();
        guestName = bean.getGuest_team_name();
        tvLeagueName.setText(bean.getLeague_name());
        tvTime.setText(bean.getMatch_time());
        // Shows the full-game score as "home : guest"; for example, scores of 98 and 95 give "98 :
        // 95". The next line uses the same format for the bb_ home and away pair.
        tvScore.setText(bean.getHome_team_score() + " : " + bean.getGuest_team_score());
        tvScoreSmall.setText(bean.getBb_home_score() + " : " + bean.getBb_away_score());
        ImageLoaderManager.LoadImage(this, bean.getHome_team_logo(), ivGroup1);
        ImageLoaderManager.LoadImage(this, bean.getGuest_team_logo(), ivGroup2);
        tvGroup1Name.setText(bean.getHome_team_name() + "");
        tvGroup2Name.setText(bean.getGuest_team_name() + "");
        // Runs only when the handicap response came first. Otherwise setPanUI runs later and finds
        // the names already set.
        if (mPanData != null) {
            setPanUI(mPanData);
        }
    }

    //分析界面
    private void setAnalyzeUI(GetTeamMatchsBean teamMatchsBean) {
        // Each team's recent-match list becomes its own six-column table. The second Column
        // argument names the row bean field that the column displays.
        List<HomeMatchsBean> homeMatchsData = teamMatchsBean.getHome_matchs();
        List<GuestMatchsBean> guestMatchsData = teamMatchsBean.getGuest_matchs();
        //设置主场
        Column<String> columnA = new Column<>("日期", "match_time");
        Column<String> columnB = new Column<>("主场", "home_team_name");
        Column<String> columnC = new Column<>("客场", "guest_team_name");
        Column<String> columnD = new Column<>("主场得分", "home_team_score");
        Column<String> columnE = new Column<>("客场得分", "guest_team_score");
        Column<String> columnF = new Column<>("赛果", "match_result");
        // A null or empty list hides only that team's table. The table title comes from this
        // response's team name, not from homeName.
        if (homeMatchsData != null && homeMatchsData.size() > 0) {
            TableData tableData = new TableData<>(teamMatchsBean.getHome_team_name(), homeMatchsData, columnA, columnB, columnC, columnD, columnE, columnF);
            tableHomeRecord.getConfig().setContentCellBackgroundFormat(backgroundFormat);
            tableHomeRecord.getConfig().setShowXSequence(false);
            tableHomeRecord.getConfig().setShowYSequence(false);
            tableHomeRecord.setTableData(tableData);
        } else {
            tableHomeRecord.setVisibility(View.GONE);
        }
        //设置客场
        Column<String> column2A = new Column<>("日期", "match_time");
        Column<String> column2B = new Column<>("主场", "home_team_name");
        Column<String> column2C = new Column<>("客场", "guest_team_name");
        Column<String> column2D = new Column<>("主场得分", "home_team_score");
        Column<String> column2E = new Column<>("客场得分", "guest_team_score");
        Column<String> column2F = new Column<>("赛果", "match_result");
        if (guestMatchsData != null && guestMatchsData.size() > 0) {
            TableData tableData2 = new TableData<>(teamMatchsBean.getGuest_team_name(), guestMatchsData, column2A, column2B, column2C, column2D, column2E, column2F);
            tableGuestRecord.getConfig().setContentCellBackgroundFormat(backgroundFormat);
            tableGuestRecord.getConfig().setShowXSequence(false);
            tableGuestRecord.getConfig().setShowYSequence(false);
            tableGuestRecord.setTableData(tableData2);
        } else {
            tableGuestRecord.setVisibility(View.GONE);
        }
        // The content area is shown only when both lists have rows. If either list is null or
        // empty, llContent is hidden and the empty-data view is shown instead, even though the
        // other team's table was filled.
        if (homeMatchsData != null && homeMatchsData.size() != 0 && guestMatchsData != null && guestMatchsData.size() != 0) {
            llContent.setVisibility(View.VISIBLE);
            llEmplyData.setVisibility(View.GONE);
        } else {
            llContent.setVisibility(View.GONE);
            llEmplyData.setVisibility(View.VISIBLE);
        }
    }

    //盘路界面
    private void setPanUI(QryFutureMatchsBean data) {
        // Stored first so that setHeadUI can redraw from it. When setHeadUI passes the same object
        // back in, both tables are rebuilt with the current names.
        mPanData = data;
        List<QryFutureMatchsBean.HomeHandicapsBean> homePanData = data.getHome_handicaps();
        List<QryFutureMatchsBean.GuestHandicapsBean> guestPanData = data.getGuest_handicaps();
        //设置主场盘路列表
        Column<String> column1 = new Column<>("主场", "a");
        Column<String> column2 = new Column<>("赢盘", "b");
        Column<String> column3 = new Column<>("走水", "c");
        Column<String> column4 = new Column<>("输盘", "d");
        Column<String> column5 = new Column<>("走水率", "e");
        Column<String> column6 = new Column<>("大球", "f");
        Column<String> column7 = new Column<>("小球", "g");
        Column<String> column8 = new Column<>("大球率", "h");

        // Each handicap row's nums list is copied by position into NumBean fields a to h, one per
        // column. For example, nums [x0, x1, ..., x7] gives a = x0 through h = x7. Each nums list
        // needs at least eight entries, or get throws IndexOutOfBoundsException; entries past the
        // eighth are ignored.
        List<NumBean> hpanData = new ArrayList<>();
        // When the home handicap list is null or empty, this table is neither rebuilt nor hidden
        // and keeps whatever state it had before.
        if (homePanData != null && homePanData.size() > 0) {
            for (int i = 0; i < homePanData.size(); i++) {
                NumBean numBean = new NumBean();
                numBean.setA(homePanData.get(i).getNums().get(0));
                numBean.setB(homePanData.get(i).getNums().get(1));
                numBean.setC(homePanData.get(i).getNums().get(2));
                numBean.setD(homePanData.get(i).getNums().get(3));
                numBean.setE(homePanData.get(i).getNums().get(4));
                numBean.setF(homePanData.get(i).getNums().get(5));
                numBean.setG(homePanData.get(i).getNums().get(6));
                numBean.setH(homePanData.get(i).getNums().get(7));
                hpanData.add(numBean);
            }

            if (hpanData != null && hpanData.size() > 0) {
                TableData tableData = new TableData<>(homeName, hpanData, column1, column2, column3, column4, column5, column6, column7, column8);
                tableHomePan.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                tableHomePan.getConfig().setShowXSequence(false);
                tableHomePan.getConfig().setShowYSequence(false);
                tableHomePan.setTableData(tableData);
            } else {
                tableHomePan.setVisibility(View.GONE);
            }
        }

        //设置客场盘路列表
        Column<String> column2_1 = new Column<>("主场", "a");
        Column<String> column2_2 = new Column<>("赢盘", "b");
        Column<String> column2_3 = new Column<>("走水", "c");
        Column<String> column2_4 = new Column<>("输盘", "d");
        Column<String> column2_5 = new Column<>("走水率", "e");
        Column<String> column2_6 = new Column<>("大球", "f");
        Column<String> column2_7 = new Column<>("小球", "g");
        Column<String> column2_8 = new Column<>("大球率", "h");

        List<NumBean> gpanData = new ArrayList<>();
        // As with the home table, a null or empty guest list leaves this table untouched.
        if (guestPanData != null && guestPanData.size() > 0) {
            for (int i = 0; i < guestPanData.size(); i++) {
                NumBean numBean = new NumBean();
                numBean.setA(guestPanData.get(i).getNums().get(0));
                numBean.setB(guestPanData.get(i).getNums().get(1));
                numBean.setC(guestPanData.get(i).getNums().get(2));
                numBean.setD(guestPanData.get(i).getNums().get(3));
                numBean.setE(guestPanData.get(i).getNums().get(4));
                numBean.setF(guestPanData.get(i).getNums().get(5));
                numBean.setG(guestPanData.get(i).getNums().get(6));
                numBean.setH(guestPanData.get(i).getNums().get(7));
                gpanData.add(numBean);
            }

            if (gpanData != null && gpanData.size() > 0) {
                TableData tableData = new TableData<>(guestName, gpanData, column2_1, column2_2, column2_3, column2_4, column2_5, column2_6, column2_7, column2_8);
                tableGuestPan.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                tableGuestPan.getConfig().setShowXSequence(false);
                tableGuestPan.getConfig().setShowYSequence(false);
                // Makes the table visible before loading data, so it shows even if an earlier
                // layout state had hidden it.
                tableGuestPan.setVisibility(View.VISIBLE);
                tableGuestPan.setTableData(tableData);
            } else {
                tableGuestPan.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.tv_return})
    public void onViewClicked() {
        finish();
    }
}
