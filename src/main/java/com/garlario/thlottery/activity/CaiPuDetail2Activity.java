/*
 * Displays a recipe and lets the user store it locally. onCreate uses a CaipuBean from the "data"
 * extra if present, and otherwise requests the recipe by the "id" extra and shows it when the
 * response arrives. Both paths end in initView, which fills the title, intro, image and three
 * lists and records the shown bean in mData for onCollectClicked.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.caipu.MatetrialAdapter;
import com.garlario.thlottery.adapter.caipu.Step2Adapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.caipu.CaiPuDetailModel;
import com.garlario.thlottery.model.caipu.CpDetailModel;
import com.garlario.thlottery.model.litepal.CaipuBean;
import com.garlario.thlottery.model.litepal.SaveCpBean;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.widget.IconTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a recipe either from a CaipuBean passed in the intent or, when none is given, by fetching
 * it by id; the collect control stores the shown recipe as a SaveCpBean.
 */
public class CaiPuDetail2Activity extends BaseActivity {
    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.rv_material)
    RecyclerView rvMaterial;
    @Bind(R.id.rv_burden)
    RecyclerView rvBurden;
    @Bind(R.id.rv_step)
    RecyclerView rvStep;
    /**
     * Set only by initView; onCollectClicked reads it with no null check.
     */
    private CaipuBean mData;
    /**
     * Used only by getDataById, when no bean came with the intent.
     */
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateBarColor(R.color.black);
        setContentView(R.layout.activity_caipu_detail2);
        mData = (CaipuBean) getIntent().getSerializableExtra("data");
        mId = getIntent().getStringExtra("id");
        if (mData != null) {
            initView(mData);
        } else {
            getDataById();
        }
    }

    /**
     * The waiting dialog shown here is hidden in onFinish, which OkGo calls after either onSuccess
     * or onError.
     */
    private void getDataById() {
        showWaitingDialog("正在加载!");
        OkGo.<CpDetailModel>get("http://apis.juhe.cn/cook/queryid")
                .params("key", "YOUR_JUHE_API_KEY")
                .params("id", mId)
                .execute(new JsonCallback<CpDetailModel>() {
                    @Override
                    public void onSuccess(Response<CpDetailModel> response) {
                        CpDetailModel model = response.body();
                        // Shows only the first recipe in the result list; an empty list makes
                        // get(0) throw.
                        initView(model.getResult().getData().get(0));
                    }

                    @Override
                    public void onError(Response<CpDetailModel> response) {
                        T.showShort(CaiPuDetail2Activity.this, response.message());
                    }

                    @Override
                    public void onFinish() {
                        hideWaitingDialog();
                    }
                });

    }


    /**
     * Called from both load paths; assigning mData first keeps collect working on the bean that is
     * shown.
     */
    private void initView(CaipuBean bean) {
        mData = bean;
        tvTitle.setText(bean.getTitle());
        tvDesc.setText(bean.getImtro());
        //设置图片
        ImageLoaderManager.LoadImage(this, bean.getAlbums().get(0), ivImage);
        //设置材料和分量
        String[] IngredientsArray = bean.getIngredients().split(";");
        List<String> materiaDatas = new ArrayList<>();
        List<CaiPuDetailModel.ListBean.MaterialListBean> mateDatas = new ArrayList<>();
        // Ingredients arrive as name,dosage pairs separated by semicolons: "egg,2;salt,5g;" splits
        // into ["egg,2","salt,5g"] because split drops the trailing empty piece, giving two rows,
        // egg/2 and salt/5g.
        for (int i = 0; i < IngredientsArray.length; i++) {
            materiaDatas.add(IngredientsArray[i]);
        }
        for (int i = 0; i < materiaDatas.size(); i++) {
            // Every piece needs a comma; a piece like "salt" has no index 1 and throws
            // ArrayIndexOutOfBoundsException.
            String[] name_value_array = materiaDatas.get(i).split(",");
            CaiPuDetailModel.ListBean.MaterialListBean mateBean = new CaiPuDetailModel.ListBean.MaterialListBean();
            mateBean.setName(name_value_array[0]);
            mateBean.setDosage(name_value_array[1]);
            mateDatas.add(mateBean);
        }
        rvMaterial.setHasFixedSize(true);
        // With nested scrolling off, the list does not scroll by itself and the surrounding layout
        // carries the scroll.
        rvMaterial.setNestedScrollingEnabled(false);
        rvMaterial.setLayoutManager(new LinearLayoutManager(CaiPuDetail2Activity.this));
        rvMaterial.setAdapter(new MatetrialAdapter(mateDatas));

        //辅料
        String[] burdenArray = bean.getBurden().split(";");
        List<String> burdenDatas = new ArrayList<>();
        List<CaiPuDetailModel.ListBean.MaterialListBean> burdenmateDatas = new ArrayList<>();
        for (int i = 0; i < burdenArray.length; i++) {
            burdenDatas.add(burdenArray[i]);
        }
        // Burden uses the same name,dosage;... format and the same row type, and is shown with the
        // same adapter.
        for (int i = 0; i < burdenDatas.size(); i++) {
            String[] name_value_array = burdenDatas.get(i).split(",");
            CaiPuDetailModel.ListBean.MaterialListBean mateBean = new CaiPuDetailModel.ListBean.MaterialListBean();
            mateBean.setName(name_value_array[0]);
            mateBean.setDosage(name_value_array[1]);
            burdenmateDatas.add(mateBean);
        }
        rvBurden.setHasFixedSize(true);
        rvBurden.setNestedScrollingEnabled(false);
        rvBurden.setLayoutManager(new LinearLayoutManager(CaiPuDetail2Activity.this));
        rvBurden.setAdapter(new MatetrialAdapter(burdenmateDatas));


        //步骤
        rvStep.setHasFixedSize(true);
        rvStep.setNestedScrollingEnabled(false);
        rvStep.setLayoutManager(new LinearLayoutManager(CaiPuDetail2Activity.this));
        // Steps are passed as the bean holds them, with no string splitting.
        rvStep.setAdapter(new Step2Adapter(bean.getSteps()));
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.tv_collect)
    public void onCollectClicked() {
        // Each click builds a new SaveCpBean from mData and saves it.
        SaveCpBean saveCpBean = new SaveCpBean();
        saveCpBean.setTitle(mData.getTitle());
        saveCpBean.setDescrip(mData.getImtro());
        // Stores only the first album image, the same one initView displays.
        saveCpBean.setImage(mData.getAlbums().get(0));
        // The recipe id is a string; a non-numeric id such as "a12" throws NumberFormatException
        // before save runs.
        saveCpBean.setCpid(Integer.parseInt(mData.getId()));
        saveCpBean.save();
        T.showShort(this, "收藏成功");
    }
}
