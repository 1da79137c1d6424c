/*
 * Binds activity_details_apkinfo_layout, a LinearLayout with one plain View and six TextViews:
 * game language, size, version, info title, language team and short feedback. inflate builds the
 * tree unattached, adds it to parent on request and calls bind. bind resolves the seven ids in a
 * fixed order and either returns an instance with all views set or throws for the first id not
 * found.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class ActivityDetailsApkinfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameLanguage;

  @NonNull
  public final TextView gameSize;

  @NonNull
  public final TextView gameVersion;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView languageTeam;

  @NonNull
  public final TextView shortFeedback;

  /**
   * topLine is typed as plain View, so bind accepts whatever view class sits under top_line
   * without narrowing it to a subtype.
   */
  @NonNull
  public final View topLine;

  private ActivityDetailsApkinfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameLanguage, @NonNull TextView gameSize, @NonNull TextView gameVersion,
      @NonNull TextView infoTitle, @NonNull TextView languageTeam, @NonNull TextView shortFeedback,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.gameLanguage = gameLanguage;
    this.gameSize = gameSize;
    this.gameVersion = gameVersion;
    this.infoTitle = infoTitle;
    this.languageTeam = languageTeam;
    this.shortFeedback = shortFeedback;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsApkinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsApkinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent only provides layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_details_apkinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsApkinfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it at the first missing id. For example,
    // it is R.id.game_size when game_language is found and game_size is not.
    missingId: {
      id = R.id.game_language;
      TextView gameLanguage = rootView.findViewById(id);
      if (gameLanguage == null) {
        break missingId;
      }

      id = R.id.game_size;
      TextView gameSize = rootView.findViewById(id);
      if (gameSize == null) {
        break missingId;
      }

      id = R.id.game_version;
      TextView gameVersion = rootView.findViewById(id);
      if (gameVersion == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = rootView.findViewById(id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.language_team;
      TextView languageTeam = rootView.findViewById(id);
      if (languageTeam == null) {
        break missingId;
      }

      id = R.id.short_feedback;
      TextView shortFeedback = rootView.findViewById(id);
      if (shortFeedback == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ActivityDetailsApkinfoLayoutBinding((LinearLayout) rootView, gameLanguage, gameSize,
          gameVersion, infoTitle, languageTeam, shortFeedback, topLine);
    }
    // The missing id's resource name goes into the exception message, so the failure identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
