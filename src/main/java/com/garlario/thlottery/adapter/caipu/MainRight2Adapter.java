/*
 * Drives the right-hand pane of a two-pane category screen, where each row is a titled group whose
 * children sit in a nested three-column grid. updatePosition scrolls this pane to the group that
 * matches a groupId, and the move flag and index record what that scroll did for callers.
 */
package com.garlario.thlottery.adapter.caipu;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.model.caipu.ClazzBean;

import java.util.List;

public class MainRight2Adapter extends BaseQuickAdapter<ClazzBean, BaseViewHolder> {
    private RecyclerView rvRight;
    /**
     * Ends up true only when the target lay below the visible range; setMove lets callers reset
     * it.
     */
    private boolean move;
    private int index;
    private List<ClazzBean> mDatas;
    
    public MainRight2Adapter(RecyclerView rvRight, @Nullable List<ClazzBean> data) {
        super(R.layout.item_cp_right2, data);
        this.rvRight = rvRight;
        this.mDatas = data;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, final ClazzBean item) {
        helper.setText(R.id.tv_title, item.getName());
        RecyclerView rvContent = helper.getView(R.id.rv_content);
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // never shows the previous group's children.
        rvContent.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvContent.setAdapter(new MainRightItemAdapter(item.getList()));
    }
    
    public boolean isMove() {
        return move;
    }
    
    public void setMove(boolean move) {
        this.move = move;
    }
    
    public int getIndex() {
        return index;
    }
    
    /**
     * 处理右边菜单内容移动与左边菜单的联动
     */
    public void updatePosition(int groupId) {
        // Only the first matching group is used. With no match nothing scrolls and index keeps its
        // old value.
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getGroupId() == groupId) {
                index = i;
                // The cast requires rvRight to use a LinearLayoutManager or a subclass of it.
                LinearLayoutManager manager=(LinearLayoutManager) rvRight.getLayoutManager();
                int firstPosition = manager.findFirstVisibleItemPosition();
                int lastPosition = manager.findLastVisibleItemPosition();
                if (i <=firstPosition){
                    //如果跳转位置在第一个可见位置之前，就scrollToPosition直接跳转
                    rvRight.scrollToPosition(i);
                }else if (i <= lastPosition){
                    //跳转位置在第一个可见项之后，最后一个可见项之前
                    //此时调用scrollBy来滑动到指定位置
                    move = true;
                    // With visible items 2 to 5 and target 4, child 2 is the target, and scrolling
                    // by its top brings it to the top of the pane.
                    int top=rvRight.getChildAt(i - firstPosition).getTop();
                    rvRight.scrollBy(0,top);
                    move = false;
                }else {
                    //如果要跳转的位置在最后可见项之后，则先调用scrollToPosition将要跳转的位置滚动到可见位置，并标记move
                    rvRight.scrollToPosition(i);
                    move = true;
                }
                
                break;
            }
        }
    }
}
