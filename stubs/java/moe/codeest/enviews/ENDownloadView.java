// Stand-in for codeest's ENDownloadView: a view with a loading state that start() leaves its
// initial state 0 for; it draws nothing itself.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {

    private int currentState;

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentState() {
        return currentState;
    }

    public void start() {
        // Jumps straight to state 1 with no animation, unlike the library's start().
        currentState = 1;
        invalidate();
    }
}
