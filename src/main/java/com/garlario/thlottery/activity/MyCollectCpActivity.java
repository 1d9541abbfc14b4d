/*
 * Lists the SaveCpBean records stored in the local LitePal database and lets the user delete one
 * by long-pressing it. onCreate reads every stored row into datas and builds the adapter from it
 * in initView. It then calls initListener, which must come second because it uses contentAdapter.
 * Confirming the delete dialog calls deletePost, which removes the record from the database,
 * removes it from datas and redraws the list.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.caipu.CaiPuCollectAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.model.litepal.SaveCpBean;
import com.garlario.thlottery.widget.CustomDialog;
import com.garlario.thlottery.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class MyCollectCpActivity extends BaseActivity {

    private CaiPuCollectAdapter contentAdapter;
    /**
     * Replaced in initView by the rows read from the database. deletePost indexes it by adapter
     * position, so it must stay in the same order as the rows on screen.
     */
    private List<SaveCpBean> datas = new ArrayList<>();

    @Bind(R.id.tv_return)
    IconTextView mTvReturn;
    @Bind(R.id.tv_no_data)
    TextView mTvNoData;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cp_collect);
        initView();
        initListener();
    }

    private void initView() {
        datas = DataSupport.findAll(SaveCpBean.class);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        contentAdapter = new CaiPuCollectAdapter(datas);
        rvContent.setAdapter(contentAdapter);

        // Checked once when the screen opens: the no-data text shows only when the table holds no
        // SaveCpBean rows.
        if (datas.size() <= 0){
            mTvNoData.setVisibility(View.VISIBLE);
        } else {
            mTvNoData.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        contentAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                View dialogView;
                // A fresh dialog view is inflated on each long press, so the cancel and confirm
                // listeners below belong to this dialog alone and capture this press's position.
                dialogView = View.inflate(MyCollectCpActivity.this, R.layout.dialog_delete_post, null);
                final CustomDialog dialog = new CustomDialog(MyCollectCpActivity.this, dialogView, R.style.dialog);
                dialog.show();

                TextView tvCanccel = (TextView) dialogView.findViewById(R.id.tv_cancel);
                TextView tvConfirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
                tvCanccel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deletePost(position);
                        dialog.dismiss();
                    }
                });
                return false;
            }
        });
    }

    private void deletePost(int position) {
        // The pressed row's own stored object is deleted, so recipes that share a title stay apart.
        datas.get(position).delete();
        // The in-memory entry is dropped after its database row is deleted, and the whole list is
        // redrawn so every later row moves up one position.
        datas.remove(position);
        contentAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }
}
