/*
 * Binds the settings layout, whose root is a ScrollView, to typed fields for its colour-theme and
 * security sections. inflate builds R.layout.fragment_settings, optionally adds it to a parent,
 * and hands the tree to bind; bind looks up sixteen required views by id, takes the root itself as
 * settingsMainLayout, and passes all of them to the private constructor. The first id with no
 * matching view aborts binding with a NullPointerException naming that id, so a binding never
 * exists with some fields unset. Callers holding an already inflated tree can call bind directly
 * instead of inflate.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.custom.SelectableConstraintLayout;
import com.kyleduo.switchbutton.SwitchButton;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and exposed only through getRoot; bind fills it from the same
   * ScrollView as settingsMainLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout settingsColorsContainer;

  /**
   * Typed as the app's SelectableConstraintLayout, so bind's lookup also enforces that class: a
   * plain ConstraintLayout under this id fails with ClassCastException rather than binding.
   */
  @NonNull
  public final SelectableConstraintLayout settingsColorsDarkThemeContainer;

  @NonNull
  public final ImageButton settingsColorsDarkThemeImage;

  @NonNull
  public final SelectableConstraintLayout settingsColorsLightThemeContainer;

  @NonNull
  public final ImageButton settingsColorsLightThemeImage;

  @NonNull
  public final AppCompatTextView settingsColorsTitle;

  @NonNull
  public final ScrollView settingsMainLayout;

  @NonNull
  public final LinearLayout settingsSecurityAdditionalPinContainer;

  @NonNull
  public final AppCompatTextView settingsSecurityChangePasswordButton;

  @NonNull
  public final AppCompatTextView settingsSecurityChangePinButton;

  @NonNull
  public final ConstraintLayout settingsSecurityContainer;

  @NonNull
  public final AppCompatTextView settingsSecurityTitle;

  @NonNull
  public final AppCompatTextView settingsSecurityUseFingerButton;

  /**
   * Typed as the switchbutton library's SwitchButton; as with every field, bind's cast means a
   * different widget class under this id stops binding with ClassCastException.
   */
  @NonNull
  public final SwitchButton settingsSecurityUseFingerSwitch;

  @NonNull
  public final AppCompatTextView settingsSecurityWithPinButton;

  @NonNull
  public final FrameLayout settingsSecurityWithPinContainer;

  @NonNull
  public final SwitchButton settingsSecurityWithPinSwitch;

  /**
   * Private, so instances come only from bind, after each lookup has been checked for null;
   * rootView and settingsMainLayout arrive as the same object.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout settingsColorsContainer,
      @NonNull SelectableConstraintLayout settingsColorsDarkThemeContainer,
      @NonNull ImageButton settingsColorsDarkThemeImage,
      @NonNull SelectableConstraintLayout settingsColorsLightThemeContainer,
      @NonNull ImageButton settingsColorsLightThemeImage,
      @NonNull AppCompatTextView settingsColorsTitle, @NonNull ScrollView settingsMainLayout,
      @NonNull LinearLayout settingsSecurityAdditionalPinContainer,
      @NonNull AppCompatTextView settingsSecurityChangePasswordButton,
      @NonNull AppCompatTextView settingsSecurityChangePinButton,
      @NonNull ConstraintLayout settingsSecurityContainer,
      @NonNull AppCompatTextView settingsSecurityTitle,
      @NonNull AppCompatTextView settingsSecurityUseFingerButton,
      @NonNull SwitchButton settingsSecurityUseFingerSwitch,
      @NonNull AppCompatTextView settingsSecurityWithPinButton,
      @NonNull FrameLayout settingsSecurityWithPinContainer,
      @NonNull SwitchButton settingsSecurityWithPinSwitch) {
    this.rootView = rootView;
    this.settingsColorsContainer = settingsColorsContainer;
    this.settingsColorsDarkThemeContainer = settingsColorsDarkThemeContainer;
    this.settingsColorsDarkThemeImage = settingsColorsDarkThemeImage;
    this.settingsColorsLightThemeContainer = settingsColorsLightThemeContainer;
    this.settingsColorsLightThemeImage = settingsColorsLightThemeImage;
    this.settingsColorsTitle = settingsColorsTitle;
    this.settingsMainLayout = settingsMainLayout;
    this.settingsSecurityAdditionalPinContainer = settingsSecurityAdditionalPinContainer;
    this.settingsSecurityChangePasswordButton = settingsSecurityChangePasswordButton;
    this.settingsSecurityChangePinButton = settingsSecurityChangePinButton;
    this.settingsSecurityContainer = settingsSecurityContainer;
    this.settingsSecurityTitle = settingsSecurityTitle;
    this.settingsSecurityUseFingerButton = settingsSecurityUseFingerButton;
    this.settingsSecurityUseFingerSwitch = settingsSecurityUseFingerSwitch;
    this.settingsSecurityWithPinButton = settingsSecurityWithPinButton;
    this.settingsSecurityWithPinContainer = settingsSecurityWithPinContainer;
    this.settingsSecurityWithPinSwitch = settingsSecurityWithPinSwitch;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * build LayoutParams from.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so the returned view is the layout root, which bind
    // needs; attaching happens afterwards by hand.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, with id still holding
    // the id that failed; lookups run in a fixed order, so with several views missing, only the
    // first one in this sequence is reported.
    missingId: {
      id = R.id.settingsColorsContainer;
      ConstraintLayout settingsColorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsColorsContainer == null) {
        break missingId;
      }

      id = R.id.settingsColorsDarkThemeContainer;
      // findChildViewById searches below rootView and its result is cast to the declared type, so
      // a wrong view class under this id throws ClassCastException here instead of reaching the
      // missing-id path.
      SelectableConstraintLayout settingsColorsDarkThemeContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsColorsDarkThemeContainer == null) {
        break missingId;
      }

      id = R.id.settingsColorsDarkThemeImage;
      ImageButton settingsColorsDarkThemeImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsColorsDarkThemeImage == null) {
        break missingId;
      }

      id = R.id.settingsColorsLightThemeContainer;
      SelectableConstraintLayout settingsColorsLightThemeContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsColorsLightThemeContainer == null) {
        break missingId;
      }

      id = R.id.settingsColorsLightThemeImage;
      ImageButton settingsColorsLightThemeImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsColorsLightThemeImage == null) {
        break missingId;
      }

      id = R.id.settingsColorsTitle;
      AppCompatTextView settingsColorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsColorsTitle == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which only searches below rootView, so it
      // is cast directly; a non-ScrollView root throws ClassCastException here, after the colour
      // lookups have already passed.
      ScrollView settingsMainLayout = (ScrollView) rootView;

      // From here on, the security-section views are looked up the same way; id is reassigned
      // before each lookup so the error path always reports the current one.
      id = R.id.settingsSecurityAdditionalPinContainer;
      LinearLayout settingsSecurityAdditionalPinContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsSecurityAdditionalPinContainer == null) {
        break missingId;
      }

      id = R.id.settingsSecurityChangePasswordButton;
      AppCompatTextView settingsSecurityChangePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsSecurityChangePasswordButton == null) {
        break missingId;
      }

      id = R.id.settingsSecurityChangePinButton;
      AppCompatTextView settingsSecurityChangePinButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsSecurityChangePinButton == null) {
        break missingId;
      }

      id = R.id.settingsSecurityContainer;
      ConstraintLayout settingsSecurityContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsSecurityContainer == null) {
        break missingId;
      }

      id = R.id.settingsSecurityTitle;
      AppCompatTextView settingsSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsSecurityTitle == null) {
        break missingId;
      }

      id = R.id.settingsSecurityUseFingerButton;
      AppCompatTextView settingsSecurityUseFingerButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsSecurityUseFingerButton == null) {
        break missingId;
      }

      id = R.id.settingsSecurityUseFingerSwitch;
      SwitchButton settingsSecurityUseFingerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsSecurityUseFingerSwitch == null) {
        break missingId;
      }

      id = R.id.settingsSecurityWithPinButton;
      AppCompatTextView settingsSecurityWithPinButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsSecurityWithPinButton == null) {
        break missingId;
      }

      id = R.id.settingsSecurityWithPinContainer;
      FrameLayout settingsSecurityWithPinContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsSecurityWithPinContainer == null) {
        break missingId;
      }

      id = R.id.settingsSecurityWithPinSwitch;
      SwitchButton settingsSecurityWithPinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsSecurityWithPinSwitch == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is cast again for the root
      // argument, the same object as settingsMainLayout.
      return new FragmentSettingsBinding((ScrollView) rootView, settingsColorsContainer,
          settingsColorsDarkThemeContainer, settingsColorsDarkThemeImage,
          settingsColorsLightThemeContainer, settingsColorsLightThemeImage, settingsColorsTitle,
          settingsMainLayout, settingsSecurityAdditionalPinContainer,
          settingsSecurityChangePasswordButton, settingsSecurityChangePinButton,
          settingsSecurityContainer, settingsSecurityTitle, settingsSecurityUseFingerButton,
          settingsSecurityUseFingerSwitch, settingsSecurityWithPinButton,
          settingsSecurityWithPinContainer, settingsSecurityWithPinSwitch);
    }
    // Converts the failed id into its full package:type/entry resource name for the message;
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
