package app.recipe.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

import com.galralia.rannaghar.R;

/**
 * A custom slide in/out transition when activity first created in back stack.
 */
public class SlideTransitionActivity extends AppCompatActivity {

    /**
     * Counts lifecycle steps so the reverse slide plays only when the activity comes back into
     * view, not when it first appears.
     */
    public int transitionState = 0; //0 - initial state, 1 - in animation done, 2 - out animation done

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transitionState++;

        // A non-null saved state means the activity was recreated. The state then jumps to 2, so
        // the next onStart plays the reverse slide.
        if (savedInstanceState == null) {
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        }
        else{
            transitionState++;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first onStart after a fresh create moves the state from 1 to 2. Every later start
        // plays the right-hand slide.
        if(transitionState > 1){
            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
        }
        else if(transitionState == 1){
            transitionState++;
        }
    }
}
