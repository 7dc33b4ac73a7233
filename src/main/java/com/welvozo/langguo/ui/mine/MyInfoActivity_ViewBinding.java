/*
 * Binds a MyInfoActivity to its layout: it looks up each required view by id in a source view
 * tree, stores it in the matching field of the activity, and sends clicks on twenty views to the
 * activity's single onViewClicked method. Each clickable view is also kept in a field of this
 * binding, because several of them have no field on the activity, and unbind needs them to detach
 * listeners. Construct the binding once after the layout is in place. Later, unbind nulls the
 * activity's view fields, removes every listener, and throws if it is called a second time.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  public MyInfoActivity target;

  /**
   * These View fields exist only so unbind can reach each clicked view and remove its listener;
   * the activity holds no reference to most of them.
   */
  public View agentView;

  public View certifiView;

  public View countryView;

  public View eduExperienceView;

  public View genderView;

  public View headView;

  public View audioIntroView;

  public View nameView;

  public View nickNameView;

  public View textIntroView;

  public View playAutoAudioView;

  public View playIntroAudioView;

  public View phoneBindView;

  public View workExperienceView;

  public View phoneView;

  public View teachDateView;

  public View postAuditView;

  public View protocolView;

  public View tagsView;

  public View autoAudioView;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content is
    // reachable; the content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the tree or the view is not of the
    // given class; the quoted description names the field in that error.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTextIntro = Utils.findRequiredViewAsType(source, R.id.tv_textIntro, "field 'tvTextIntro'", TextView.class);
    target.tvAudioIntro = Utils.findRequiredViewAsType(source, R.id.tv_audioIntro, "field 'tvAudioIntro'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvTeachDate = Utils.findRequiredViewAsType(source, R.id.tv_teachDate, "field 'tvTeachDate'", TextView.class);
    target.tvCertifi = Utils.findRequiredViewAsType(source, R.id.tv_certifi, "field 'tvCertifi'", TextView.class);
    target.tvEduExperience = Utils.findRequiredViewAsType(source, R.id.tv_eduExperience, "field 'tvEduExperience'", TextView.class);
    target.tvWorkExperience = Utils.findRequiredViewAsType(source, R.id.tv_workExperience, "field 'tvWorkExperience'", TextView.class);
    // A view that is both a field and a click source is found once and then cast, so the same
    // instance is stored on the activity, kept here and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_postAudit, "field 'tv_postAudit' and method 'onViewClicked'");
    target.tv_postAudit = Utils.castView(view, R.id.tv_postAudit, "field 'tv_postAudit'", TextView.class);
    postAuditView = view;
    // Butterknife's DebouncingOnClickListener ignores a click that arrives before the main thread
    // has handled the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor calls the same method, so onViewClicked must tell the
        // source apart by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    // The checkbox is bound as a field only; no listener is attached here, so its checked state is
    // read or watched by the activity itself.
    target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tv_protocol' and method 'onViewClicked'");
    target.tv_protocol = Utils.castView(view, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_audioIntroDuration = Utils.findRequiredViewAsType(source, R.id.tv_audioIntroDuration, "field 'tv_audioIntroDuration'", TextView.class);
    // The animation views are found without a cast and stay plain View, so any View subclass in
    // the layout satisfies them.
    target.introAudioAnimView = Utils.findRequiredView(source, R.id.introAudioAnim_view, "field 'introAudioAnimView'");
    view = Utils.findRequiredView(source, R.id.fl_playIntroAudio, "field 'fl_playIntroAudio' and method 'onViewClicked'");
    target.fl_playIntroAudio = Utils.castView(view, R.id.fl_playIntroAudio, "field 'fl_playIntroAudio'", FrameLayout.class);
    playIntroAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_autoAudioDuration = Utils.findRequiredViewAsType(source, R.id.tv_autoAudioDuration, "field 'tv_autoAudioDuration'", TextView.class);
    target.autoAudioAnimView = Utils.findRequiredView(source, R.id.autoAudioAnim_view, "field 'autoAudioAnimView'");
    view = Utils.findRequiredView(source, R.id.fl_playAutoAudio, "field 'fl_playAutoAudio' and method 'onViewClicked'");
    target.fl_playAutoAudio = Utils.castView(view, R.id.fl_playAutoAudio, "field 'fl_playAutoAudio'", FrameLayout.class);
    playAutoAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cl_ rows are click-only: the activity gets no field for them, and this binding's field
    // is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.cl_nickName, "method 'onViewClicked'");
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_head, "method 'onViewClicked'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_name, "method 'onViewClicked'");
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_gender, "method 'onViewClicked'");
    genderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_textIntro, "method 'onViewClicked'");
    textIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_phone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_audioIntro, "method 'onViewClicked'");
    audioIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_country, "method 'onViewClicked'");
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_workExperience, "method 'onViewClicked'");
    workExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_certifi, "method 'onViewClicked'");
    certifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_eduExperience, "method 'onViewClicked'");
    eduExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_teachDate, "method 'onViewClicked'");
    teachDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_phoneBind, "method 'onViewClicked'");
    phoneBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_agent, "method 'onViewClicked'");
    agentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The tags and auto-audio layouts follow the same click-only pattern as the cl_ rows, using
    // ids without the cl_ prefix.
    view = Utils.findRequiredView(source, R.id.tagsLayout, "method 'onViewClicked'");
    tagsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.autoAudioLayout, "method 'onViewClicked'");
    autoAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local first so the field can be cleared at once while the old value is
    // still used below.
    MyInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the view tree be freed even if the activity object
    // lives on; activity code that runs after unbind sees null here.
    target.iv_head = null;
    target.tvNickName = null;
    target.tvName = null;
    target.tvGender = null;
    target.tvPhone = null;
    target.tvTextIntro = null;
    target.tvAudioIntro = null;
    target.tvCountry = null;
    target.tvTeachDate = null;
    target.tvCertifi = null;
    target.tvEduExperience = null;
    target.tvWorkExperience = null;
    target.tv_postAudit = null;
    target.cb_protocol = null;
    target.tv_protocol = null;
    target.tv_audioIntroDuration = null;
    target.introAudioAnimView = null;
    target.fl_playIntroAudio = null;
    target.tv_autoAudioDuration = null;
    target.autoAudioAnimView = null;
    target.fl_playAutoAudio = null;

    // Each listener captures the activity, so it is detached before the field is dropped;
    // otherwise a view still alive elsewhere would keep the activity reachable.
    postAuditView.setOnClickListener(null);
    postAuditView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    playIntroAudioView.setOnClickListener(null);
    playIntroAudioView = null;
    playAutoAudioView.setOnClickListener(null);
    playAutoAudioView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    headView.setOnClickListener(null);
    headView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    genderView.setOnClickListener(null);
    genderView = null;
    textIntroView.setOnClickListener(null);
    textIntroView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    audioIntroView.setOnClickListener(null);
    audioIntroView = null;
    countryView.setOnClickListener(null);
    countryView = null;
    workExperienceView.setOnClickListener(null);
    workExperienceView = null;
    certifiView.setOnClickListener(null);
    certifiView = null;
    eduExperienceView.setOnClickListener(null);
    eduExperienceView = null;
    teachDateView.setOnClickListener(null);
    teachDateView = null;
    phoneBindView.setOnClickListener(null);
    phoneBindView = null;
    agentView.setOnClickListener(null);
    agentView = null;
    tagsView.setOnClickListener(null);
    tagsView = null;
    autoAudioView.setOnClickListener(null);
    autoAudioView = null;
  }
}
