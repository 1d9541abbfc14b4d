/*
 * Shows one match's detail screen for the match_id passed in the starting intent. Two GET requests
 * are sent one after the other without waiting. One fills the header: league, time, score, logos,
 * team names and ranks. The other fills the analysis area, with up to three SmartTable match
 * tables and a list of description strings. Each table, and the description list, is hidden when
 * its data is null or empty. The content area gives way to an empty-state view when the home,
 * guest and description data are all missing.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.ScoreHisDescAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.score.GetMatchBean;
import com.garlario.thlottery.model.score.GetTeamMatchsBean;
import com.garlario.thlottery.model.score.GuestMatchsBean;
import com.garlario.thlottery.model.score.HistoryMatchsBean;
import com.garlario.thlottery.model.score.HomeMatchsBean;
import com.garlario.thlottery.model.score.ScoreAnalyzeVO;
import com.garlario.thlottery.model.score.ScoreDetailHeadVO;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.widget.IconTextView;
import com.garlario.thlottery.widget.RoundImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ScoreDetailActivity extends BaseActivity {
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
    @Bind(R.id.table_contrast)
    SmartTable tableContrast;
    @Bind(R.id.table_home_record)
    SmartTable tableHomeRecord;
    @Bind(R.id.table_guest_record)
    SmartTable tableGuestRecord;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.ll_emply_data)
    LinearLayout llEmplyData;
    @Bind(R.id.rv_gis_desc)
    RecyclerView rvGisDesc;
    @Bind(R.id.tv_his_des)
    TextView tvHisDes;

    /**
     * Read once in init and passed as the match_id parameter of both requests.
     */
    private String matchId;
    /**
     * One format is shared by all three tables, so their content rows stripe the same way. It is
     * built in initView, which runs before either response can reach setAnalyzeUI.
     */
    private BaseCellBackgroundFormat<CellInfo> backgroundFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_detail);
        // init has to come before initData, which sends matchId. initView only prepares the row
        // format, which setAnalyzeUI uses once the second response arrives.
        init();
        initView();
        initData();
    }

    private void initView() {
        // Striped background on even rows
        backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Rows whose index is divisible by 2 (0, 2, 4...) get content_bg, resolved through
                // ContextCompat, and rows 1, 3, 5 fall through.
                if (cellInfo.row % 2 == 0) {
                    return ContextCompat.getColor(ScoreDetailActivity.this, R.color.content_bg);
                }
                // 0 is the fully transparent ARGB value, which leaves these rows unshaded.
                return 0;
            }

        };
    }

    private void init() {
        matchId = getIntent().getStringExtra("match_id");
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }

    private void initData() {
        // Only onSuccess is handled here, and the body's get_match object goes straight to
        // setHeadUI.
        OkGo.<ScoreDetailHeadVO>get("https://api.buyinball.com/app-web/api/match/get_match")
                .params("match_id", matchId)
                .execute(new JsonCallback<ScoreDetailHeadVO>() {
                    @Override
                    public void onSuccess(Response<ScoreDetailHeadVO> response) {
                        ScoreDetailHeadVO dataVO = response.body();
                        setHeadUI(dataVO.getGet_match());
                    }
                });
        // Sent right after the header request, so the two responses can arrive in either order.
        // Each callback writes only its own views.
        OkGo.<ScoreAnalyzeVO>get("https://api.buyinball.com/app-web/api/match/get_team_matchs")
                .params("match_id", matchId)
                .execute(new JsonCallback<ScoreAnalyzeVO>() {
                    @Override
                    public void onSuccess(Response<ScoreAnalyzeVO> response) {
                        ScoreAnalyzeVO dataVO = response.body();
                        setAnalyzeUI(dataVO.getGet_team_matchs());
                    }
                });
    }

    private void setHeadUI(GetMatchBean bean) {
        tvLeagueName.setText(bean.getLeague_name());
        tvTime.setText(bean.getMatch_time());
        // Values are joined with " : ", so a home score of 2 and a guest score of 1 show as "2 :
        // 1".
        tvScore.setText(bean.getHome_team_score() + " : " + bean.getGuest_team_score());
        // tvScoreSmall uses the same pattern with the rank values, so 3 and 5 show as "3 : 5".
        tvScoreSmall.setText(bean.getHome_team_rank() + " : " + bean.getGuest_team_rank());
        ImageLoaderManager.LoadImage(this, bean.getHome_team_logo(), ivGroup1);
        ImageLoaderManager.LoadImage(this, bean.getGuest_team_logo(), ivGroup2);
        // Appending "" turns the value into a String for setText, and a null name shows as the
        // text "null" instead of throwing.
        tvGroup1Name.setText(bean.getHome_team_name() + "");
        tvGroup2Name.setText(bean.getGuest_team_name() + "");
        tvHomeRank.setText(bean.getHome_rank_name() + "");
        tvGuestRank.setText(bean.getGuest_rank_name() + "");
    }

    /**
     * Builds the analysis area from four lists in teamMatchsBean. Each list's null-or-empty check
     * decides the visibility of its own view.
     */
    private void setAnalyzeUI(GetTeamMatchsBean teamMatchsBean) {
        List<HistoryMatchsBean> historyMatchsData = teamMatchsBean.getHistory_matchs();
        List<HomeMatchsBean> homeMatchsData = teamMatchsBean.getHome_matchs();
        List<GuestMatchsBean> guestMatchsData = teamMatchsBean.getGuest_matchs();
        List<String> hisDescData = teamMatchsBean.getHis_desc();

        // Each Column pairs a header title with the bean field that SmartTable reads for it:
        // match_time, home_team_name, guest_team_name, the two scores and match_result.
        Column<String> matchTimeHome = new Column<>("日期", "match_time");
        Column<String> homeHome = new Column<>("主场", "home_team_name");
        Column<String> guestHome = new Column<>("客场", "guest_team_name");
        Column<String> homeScoreHome = new Column<>("主场得分", "home_team_score");
        Column<String> guestScoreHome = new Column<>("客场得分", "guest_team_score");
        Column<String> resultHome = new Column<>("赛果", "match_result");
        // The head-to-head table, filled like the two record tables below.
        if (historyMatchsData != null && historyMatchsData.size() > 0) {
            // The striped format and the disabled X and Y sequences are configured before
            // setTableData supplies the rows.
            tableContrast.getConfig().setContentCellBackgroundFormat(backgroundFormat);
            tableContrast.getConfig().setShowXSequence(false);
            tableContrast.getConfig().setShowYSequence(false);
            // The title joins both team names with " VS ", so teams A and B give "A VS B". This
            // table gets its own Column instances built inline.
            tableContrast.setTableData(new TableData<>(teamMatchsBean.getHome_team_name() + " VS " + teamMatchsBean.getGuest_team_name(), historyMatchsData,
                    new Column<String>("日期", "match_time"), new Column<String>("主场", "home_team_name"), new Column<String>("客场", "guest_team_name"),
                    new Column<String>("主场得分", "home_team_score"), new Column<String>("客场得分", "guest_team_score"), new Column<String>("赛果", "match_result")));
        } else {
            // GONE removes the table from the layout instead of just hiding it, so it takes no
            // space.
            tableContrast.setVisibility(View.GONE);
        }
        if (homeMatchsData != null && homeMatchsData.size() > 0) {
            // The home table's title is the home team name alone, and it uses the six home columns
            // built above.
            TableData<HomeMatchsBean> tableDataHome = new TableData<>(teamMatchsBean.getHome_team_name(), homeMatchsData, matchTimeHome, homeHome, guestHome, homeScoreHome, guestScoreHome, resultHome);
            tableHomeRecord.getConfig().setContentCellBackgroundFormat(backgroundFormat);
            tableHomeRecord.getConfig().setShowXSequence(false);
            tableHomeRecord.getConfig().setShowYSequence(false);
            tableHomeRecord.setTableData(tableDataHome);
        } else {
            tableHomeRecord.setVisibility(View.GONE);
        }


        // The guest table gets its own set of Column objects instead of the home table's
        // instances.
        Column<String> matchTimeGuest = new Column<>("日期", "match_time");
        Column<String> homeGuest = new Column<>("主场", "home_team_name");
        Column<String> guestGuest = new Column<>("客场", "guest_team_name");
        Column<String> homeScoreGuest = new Column<>("主场得分", "home_team_score");
        Column<String> guestScoreGuest = new Column<>("客场得分", "guest_team_score");
        Column<String> resultGuest = new Column<>("赛果", "match_result");
        // Mirrors the home table, titled with the guest team name.
        if (guestMatchsData != null && guestMatchsData.size() > 0) {
            TableData<GuestMatchsBean> tableDataGuest = new TableData<>(teamMatchsBean.getGuest_team_name(), guestMatchsData, matchTimeGuest, homeGuest, guestGuest, homeScoreGuest, guestScoreGuest, resultGuest);
            tableGuestRecord.getConfig().setContentCellBackgroundFormat(backgroundFormat);
            tableGuestRecord.getConfig().setShowXSequence(false);
            tableGuestRecord.getConfig().setShowYSequence(false);
            tableGuestRecord.setTableData(tableDataGuest);
        } else {
            tableGuestRecord.setVisibility(View.GONE);
        }
        // The empty-state view replaces the content only when home records, guest records and
        // description lines are all null or empty. For example, a single guest row with nothing
        // else still shows llContent. The head-to-head list is not part of this check.
        if ((homeMatchsData == null || homeMatchsData.size() == 0) && (guestMatchsData == null || guestMatchsData.size() == 0) && (hisDescData == null || hisDescData.size() == 0)) {
            llContent.setVisibility(View.GONE);
            llEmplyData.setVisibility(View.VISIBLE);
        } else {
            llContent.setVisibility(View.VISIBLE);
            llEmplyData.setVisibility(View.GONE);
        }

        // rvGisDesc and tvHisDes are shown or hidden together.
        if (hisDescData == null || hisDescData.size() == 0) {
            rvGisDesc.setVisibility(View.GONE);
            tvHisDes.setVisibility(View.GONE);
        } else {
            rvGisDesc.setVisibility(View.VISIBLE);
            tvHisDes.setVisibility(View.VISIBLE);
            // The strings are handed to a new ScoreHisDescAdapter, which fills rvGisDesc.
            rvGisDesc.setAdapter(new ScoreHisDescAdapter(hisDescData));
        }

    }
}
