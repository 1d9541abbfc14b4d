/*
 * Connects MainJzActivity to the views of the source it is given. Each bound field is looked up by
 * its resource id, cast to the field's declared type and stored on the target, and the four tab
 * containers also get a click listener that forwards to the target's onViewClicked. bind must run
 * before the activity touches any of these fields, and unbind clears them again.
 */
package com.garlario.thlottery.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;
import com.garlario.thlottery.widget.NoScrollViewPager;

public class MainJzActivity$$ViewBinder<T extends com.garlario.thlottery.activity.MainJzActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView throws, with a message built from the description string, when the id is
    // absent, and castView throws when the view is not the declared type, so every view here must
    // exist in the layout with a matching type.
    View view = (View)finder.findRequiredView(source, R.id.vp_content, "field 'vpContent'");
    target.vpContent = ((NoScrollViewPager)finder.castView(view, R.id.vp_content, "field 'vpContent'"));
    view = (View)finder.findRequiredView(source, R.id.if_tab1, "field 'ifTab1'");
    target.ifTab1 = ((ImageView)finder.castView(view, R.id.if_tab1, "field 'ifTab1'"));
    view = (View)finder.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1'");
    target.tvTab1 = ((TextView)finder.castView(view, R.id.tv_tab1, "field 'tvTab1'"));
    // The description names both the field and the method because this one view serves both: it
    // becomes llTab1 and also receives the listener below.
    view = (View)finder.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onViewClicked'");
    target.llTab1 = ((LinearLayout)finder.castView(view, R.id.ll_tab1, "field 'llTab1'"));
    // The debouncing listener drops a click that arrives before the re-enable it posts to the view
    // has run, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.if_tab2, "field 'ifTab2'");
    target.ifTab2 = ((ImageView)finder.castView(view, R.id.if_tab2, "field 'ifTab2'"));
    view = (View)finder.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2'");
    target.tvTab2 = ((TextView)finder.castView(view, R.id.tv_tab2, "field 'tvTab2'"));
    view = (View)finder.findRequiredView(source, R.id.ll_tab2, "field 'llTab2' and method 'onViewClicked'");
    target.llTab2 = ((LinearLayout)finder.castView(view, R.id.ll_tab2, "field 'llTab2'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.if_tab3, "field 'ifTab3'");
    target.ifTab3 = ((ImageView)finder.castView(view, R.id.if_tab3, "field 'ifTab3'"));
    view = (View)finder.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3'");
    target.tvTab3 = ((TextView)finder.castView(view, R.id.tv_tab3, "field 'tvTab3'"));
    view = (View)finder.findRequiredView(source, R.id.ll_tab3, "field 'llTab3' and method 'onViewClicked'");
    target.llTab3 = ((LinearLayout)finder.castView(view, R.id.ll_tab3, "field 'llTab3'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.if_tab4, "field 'ifTab4'");
    target.ifTab4 = ((ImageView)finder.castView(view, R.id.if_tab4, "field 'ifTab4'"));
    view = (View)finder.findRequiredView(source, R.id.tv_tab4, "field 'tvTab4'");
    target.tvTab4 = ((TextView)finder.castView(view, R.id.tv_tab4, "field 'tvTab4'"));
    // The fourth container gets its own local variable, but it goes through the same lookup, cast
    // and listener steps as the first three.
    View tab4View = (View)finder.findRequiredView(source, R.id.ll_tab4, "field 'llTab4' and method 'onViewClicked'");
    target.llTab4 = ((LinearLayout)finder.castView(tab4View, R.id.ll_tab4, "field 'llTab4'"));
    tab4View.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
  }
  
  /**
   * Only the thirteen fields are set to null; the click listeners added in bind stay attached to
   * the views.
   */
  public void unbind(T target)
  {
    target.vpContent = null;
    target.ifTab1 = null;
    target.tvTab1 = null;
    target.llTab1 = null;
    target.ifTab2 = null;
    target.tvTab2 = null;
    target.llTab2 = null;
    target.ifTab3 = null;
    target.tvTab3 = null;
    target.llTab3 = null;
    target.ifTab4 = null;
    target.tvTab4 = null;
    target.llTab4 = null;
  }
}
