/*
 * Holds direct references to the views of the settings_card layout without data binding: inflate
 * builds the tree and bind walks it, checking each expected view. bind passes the root and each of
 * thirteen child ids to c_2.a in a fixed order and stops at the first null result; the root itself
 * is used as cardLayout rather than looked up. When every view is present it builds the binding,
 * passing the root both as rootView and as cardLayout. Otherwise it throws a NullPointerException
 * naming the missing id.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import C5.b_2;
import C5.c_2;

import com.beltara.unicomer.unipay.home.HomeIds;

import n.O_2;
import n.Q_2;

public final class SettingsCardBinding implements b_2 {
  @O_2
  public final ConstraintLayout rootView;

  @O_2
  public final CardView firstCard;

  @O_2
  public final CardView secondCard;

  @O_2
  public final ConstraintLayout firstContainer;

  @O_2
  public final ConstraintLayout secondContainer;

  @O_2
  public final ConstraintLayout cardLayout;

  @O_2
  public final FrameLayout firstFrame;

  @O_2
  public final FrameLayout secondFrame;

  @O_2
  public final ImageView firstIcon;

  @O_2
  public final ImageView secondIcon;

  @O_2
  public final TextView captionText;

  @O_2
  public final TextView firstText;

  @O_2
  public final TextView secondText;

  @O_2
  public final TextView thirdText;

  @O_2
  public final TextView fourthText;

  /**
   * The constructor stores the views as given and checks nothing; bind is the path that rejects a
   * null view before construction.
   */
  public SettingsCardBinding(@O_2 ConstraintLayout rootView, @O_2 CardView firstCard,
      @O_2 CardView secondCard, @O_2 ConstraintLayout firstContainer,
      @O_2 ConstraintLayout secondContainer, @O_2 ConstraintLayout cardLayout,
      @O_2 FrameLayout firstFrame, @O_2 FrameLayout secondFrame, @O_2 ImageView firstIcon,
      @O_2 ImageView secondIcon, @O_2 TextView captionText, @O_2 TextView firstText,
      @O_2 TextView secondText, @O_2 TextView thirdText, @O_2 TextView fourthText) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.cardLayout = cardLayout;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.captionText = captionText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  /**
   * Returns the root ConstraintLayout, which is the same object as cardLayout.
   */
  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static SettingsCardBinding inflate(@O_2 LayoutInflater inflater) {
    // No parent is given, so the inflated tree comes back unattached.
    return inflate(inflater, null, false);
  }

  @O_2
  public static SettingsCardBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false even when a parent exists, so the parent can
    // still supply layout parameters; attaching is done by addView below, which requires parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(HomeIds.Layout.settings_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static SettingsCardBinding bind(@O_2 View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = HomeIds.id.first_card;
      CardView firstCard = (CardView) c_2.a(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = HomeIds.id.second_card;
      CardView secondCard = (CardView) c_2.a(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = HomeIds.id.first_container;
      ConstraintLayout firstContainer = (ConstraintLayout) c_2.a(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = HomeIds.id.second_container;
      ConstraintLayout secondContainer = (ConstraintLayout) c_2.a(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      // There is no lookup here: the root view is cast directly, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view message.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      id = HomeIds.id.first_frame;
      FrameLayout firstFrame = (FrameLayout) c_2.a(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = HomeIds.id.second_frame;
      FrameLayout secondFrame = (FrameLayout) c_2.a(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = HomeIds.id.first_icon;
      ImageView firstIcon = (ImageView) c_2.a(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = HomeIds.id.second_icon;
      ImageView secondIcon = (ImageView) c_2.a(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = HomeIds.id.caption_text;
      TextView captionText = (TextView) c_2.a(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = HomeIds.id.first_text;
      TextView firstText = (TextView) c_2.a(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = HomeIds.id.second_text;
      TextView secondText = (TextView) c_2.a(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = HomeIds.id.third_text;
      TextView thirdText = (TextView) c_2.a(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = HomeIds.id.fourth_text;
      TextView fourthText = (TextView) c_2.a(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      return new SettingsCardBinding(cardLayout, firstCard, secondCard, firstContainer,
          secondContainer, cardLayout, firstFrame, secondFrame, firstIcon, secondIcon,
          captionText, firstText, secondText, thirdText, fourthText);
    }
    // Example: if first_card is found but second_card is not, id still holds second_card and the
    // message ends with its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
