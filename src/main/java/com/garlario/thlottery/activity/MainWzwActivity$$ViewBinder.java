/*
 * Wires MainWzwActivity's bound fields to views found in the given source: the pager plus, for
 * each of five tabs, an icon, a label and a container. Every container gets a click listener that
 * calls the target's onViewClicked with the clicked view, and unbind sets all sixteen fields back
 * to null. The fields are only valid between a bind call and the next unbind.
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

public class MainWzwActivity$$ViewBinder<T extends com.garlario.thlottery.activity.MainWzwActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // A missing id throws from findRequiredView and a view of another type throws from castView,
    // each with a message built from the description string, so the layout must contain all
    // sixteen views with matching types.
    View view = (View)finder.findRequiredView(source, R.id.vp_content, "field 'vpContent'");
    target.vpContent = ((NoScrollViewPager)finder.castView(view, R.id.vp_content, "field 'vpContent'"));
    view = (View)finder.findRequiredView(source, R.id.if_tab1, "field 'ifTab1'");
    target.ifTab1 = ((ImageView)finder.castView(view, R.id.if_tab1, "field 'ifTab1'"));
    view = (View)finder.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1'");
    target.tvTab1 = ((TextView)finder.castView(view, R.id.tv_tab1, "field 'tvTab1'"));
    // The container is looked up once and used both as the field value and as the owner of the
    // click listener.
    view = (View)finder.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onViewClicked'");
    target.llTab1 = ((LinearLayout)finder.castView(view, R.id.ll_tab1, "field 'llTab1'"));
    // The debouncing wrapper ignores a tap that arrives before the re-enable it posts to the view
    // has run, which keeps a quick double tap from switching tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        // The clicked view itself is passed on, so onViewClicked tells the tabs apart by its id.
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
    view = (View)finder.findRequiredView(source, R.id.ll_tab4, "field 'llTab4' and method 'onViewClicked'");
    target.llTab4 = ((LinearLayout)finder.castView(view, R.id.ll_tab4, "field 'llTab4'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    // The fifth tab has no counterpart in MainJzActivity's binder; the activity maps its container
    // to position 4.
    view = (View)finder.findRequiredView(source, R.id.if_tab5, "field 'ifTab5'");
    target.ifTab5 = ((ImageView)finder.castView(view, R.id.if_tab5, "field 'ifTab5'"));
    view = (View)finder.findRequiredView(source, R.id.tv_tab5, "field 'tvTab5'");
    target.tvTab5 = ((TextView)finder.castView(view, R.id.tv_tab5, "field 'tvTab5'"));
    // Kept in its own local variable, the fifth container is still handled exactly like the other
    // four.
    View tab5View = (View)finder.findRequiredView(source, R.id.ll_tab5, "field 'llTab5' and method 'onViewClicked'");
    target.llTab5 = ((LinearLayout)finder.castView(tab5View, R.id.ll_tab5, "field 'llTab5'"));
    tab5View.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
  }
  
  /**
   * Clearing the fields drops the target's references to these views; the click listeners attached
   * in bind are not removed.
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
    target.ifTab5 = null;
    target.tvTab5 = null;
    target.llTab5 = null;
  }
}
