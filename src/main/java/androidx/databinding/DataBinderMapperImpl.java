/*
 * Picks the binding class for an inflated layout. getDataBinder compares the layout resource ID
 * with each layout it knows and builds the matching binding over the given root view, whose
 * constructor then looks up that layout's child views. Several binding names differ from their
 * layout names; for example activity_route goes with ModeSelectBinding and item_more with
 * ImageTipItemBinding. The pairs here therefore decide which fields a caller gets.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.ActivityHomeBinding;
import app.databinding.ActivityJokeBinding;
import app.databinding.BackTitleBinding;
import app.databinding.CrazyBombActivityBinding;
import app.databinding.DialogBomboBinding;
import app.databinding.DialogGuessBinding;
import app.databinding.FragmentGameBinding;
import app.databinding.FragmentTwisterBinding;
import app.databinding.HeaderAnswerBinding;
import app.databinding.HeaderListBinding;
import app.databinding.ImageTimeTitleBinding;
import app.databinding.ImageTipItemBinding;
import app.databinding.ImageTitleItemBinding;
import app.databinding.LevelActivityBinding;
import app.databinding.ModeSelectBinding;
import app.databinding.MoreListActivityBinding;
import app.databinding.MoviesGuessActivityBinding;
import app.databinding.PagerListBinding;
import app.databinding.VideoBinding;

import com.jjcyley.escpg.R;

/**
 * Maps each of the app's layouts to its binding.
 */
public class DataBinderMapperImpl {

    /**
     * The first matching layout ID wins, and component is passed through unchanged. For
     * R.layout.item_game_hot the result is an ImageTimeTitleBinding, the type GameHotAdapter's
     * holders expect.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_home) return new ActivityHomeBinding(component, view);
        if (layoutId == R.layout.activity_joke) return new ActivityJokeBinding(component, view);
        if (layoutId == R.layout.activity_crazy_bomb) return new CrazyBombActivityBinding(component, view);
        if (layoutId == R.layout.activity_level) return new LevelActivityBinding(component, view);
        if (layoutId == R.layout.activity_more) return new MoreListActivityBinding(component, view);
        if (layoutId == R.layout.activity_movies) return new MoviesGuessActivityBinding(component, view);
        if (layoutId == R.layout.activity_page) return new PagerListBinding(component, view);
        if (layoutId == R.layout.activity_route) return new ModeSelectBinding(component, view);
        // Both brain twister activity layouts map to header-named bindings: activity_twister_cg to
        // HeaderListBinding and activity_twister_xc to HeaderAnswerBinding.
        if (layoutId == R.layout.activity_twister_cg) return new HeaderListBinding(component, view);
        if (layoutId == R.layout.activity_twister_xc) return new HeaderAnswerBinding(component, view);
        if (layoutId == R.layout.activity_video_play) return new VideoBinding(component, view);
        if (layoutId == R.layout.dialog_bombo) return new DialogBomboBinding(component, view);
        if (layoutId == R.layout.dialog_guess) return new DialogGuessBinding(component, view);
        if (layoutId == R.layout.fragment_game) return new FragmentGameBinding(component, view);
        if (layoutId == R.layout.fragment_twister) return new FragmentTwisterBinding(component, view);
        if (layoutId == R.layout.item_header) return new BackTitleBinding(component, view);
        if (layoutId == R.layout.item_game_hot) return new ImageTimeTitleBinding(component, view);
        if (layoutId == R.layout.item_more) return new ImageTipItemBinding(component, view);
        if (layoutId == R.layout.item_tab) return new ImageTitleItemBinding(component, view);
        // Any other ID, including a layout with no binding listed here, yields null, so callers
        // must handle a missing binding.
        return null;
    }
}
