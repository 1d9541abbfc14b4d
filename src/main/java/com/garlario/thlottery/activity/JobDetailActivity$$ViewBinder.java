/*
 * Binds the job detail screen's seventeen views into JobDetailActivity's fields by id. Clicks on
 * the return view and the call icon both go to onViewClicked, which tells them apart by view id.
 * unbind clears all seventeen fields again. bind must run before the activity reads any field.
 * Each lookup either succeeds or stops binding with its description string, which names the field
 * and, for clickable views, the method.
 */
package com.garlario.thlottery.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;
import com.garlario.thlottery.widget.IconTextView;

public class JobDetailActivity$$ViewBinder<T extends JobDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The variable view is reused for each lookup, and the listener set right after a lookup
    // attaches to the view just found. Keep each listener directly after its own findRequiredView
    // call.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'");
    // The anonymous listener captures target, which is why that parameter is final. Debouncing
    // drops clicks that arrive before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // castView casts to the field's declared type, TextView here, and fails with this description
    // if the layout holds a view of another type.
    view = finder.findRequiredView(source, R.id.id_time, "field 'idTime'");
    target.idTime = finder.castView(view, R.id.id_time, "field 'idTime'");
    view = finder.findRequiredView(source, R.id.id_play_num, "field 'idPlayNum'");
    target.idPlayNum = finder.castView(view, R.id.id_play_num, "field 'idPlayNum'");
    view = finder.findRequiredView(source, R.id.id_monney, "field 'idMonney'");
    target.idMonney = finder.castView(view, R.id.id_monney, "field 'idMonney'");
    view = finder.findRequiredView(source, R.id.id_work_time, "field 'idWorkTime'");
    target.idWorkTime = finder.castView(view, R.id.id_work_time, "field 'idWorkTime'");
    view = finder.findRequiredView(source, R.id.id_people_num, "field 'idPeopleNum'");
    target.idPeopleNum = finder.castView(view, R.id.id_people_num, "field 'idPeopleNum'");
    view = finder.findRequiredView(source, R.id.id_phone, "field 'idPhone'");
    target.idPhone = finder.castView(view, R.id.id_phone, "field 'idPhone'");
    // ivToCall is an ImageView. Its clicks reach onViewClicked with this view, so the handler's
    // iv_to_call case runs.
    view = finder.findRequiredView(source, R.id.iv_to_call, "field 'ivToCall' and method 'onViewClicked'");
    target.ivToCall = finder.castView(view, R.id.iv_to_call, "field 'ivToCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_work_desc, "field 'idWorkDesc'");
    target.idWorkDesc = finder.castView(view, R.id.id_work_desc, "field 'idWorkDesc'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.id_company_size, "field 'idCompanySize'");
    target.idCompanySize = finder.castView(view, R.id.id_company_size, "field 'idCompanySize'");
    view = finder.findRequiredView(source, R.id.id_company_type, "field 'idCompanyType'");
    target.idCompanyType = finder.castView(view, R.id.id_company_type, "field 'idCompanyType'");
    view = finder.findRequiredView(source, R.id.id_company_hangye, "field 'idCompanyHangye'");
    target.idCompanyHangye = finder.castView(view, R.id.id_company_hangye, "field 'idCompanyHangye'");
    view = finder.findRequiredView(source, R.id.id_company_address, "field 'idCompanyAddress'");
    target.idCompanyAddress = finder.castView(view, R.id.id_company_address, "field 'idCompanyAddress'");
    view = finder.findRequiredView(source, R.id.id_company_desc, "field 'idCompanyDesc'");
    target.idCompanyDesc = finder.castView(view, R.id.id_company_desc, "field 'idCompanyDesc'");
  }

  /**
   * Clears exactly the fields bind set, so the activity holds no view references after unbinding.
   * The listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvReturn = null;
    target.tvTitle = null;
    target.tvName = null;
    target.idTime = null;
    target.idPlayNum = null;
    target.idMonney = null;
    target.idWorkTime = null;
    target.idPeopleNum = null;
    target.idPhone = null;
    target.ivToCall = null;
    target.idWorkDesc = null;
    target.tvCompanyName = null;
    target.idCompanySize = null;
    target.idCompanyType = null;
    target.idCompanyHangye = null;
    target.idCompanyAddress = null;
    target.idCompanyDesc = null;
  }
}
