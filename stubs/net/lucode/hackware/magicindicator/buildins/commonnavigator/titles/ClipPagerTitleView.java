// Stand-in for MagicIndicator's ClipPagerTitleView (net.lucode.hackware, not served by Maven): a tab title in
// the text color, turning to the clip color as it becomes selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A TextView that blends its whole text color between the two colors, whereas MagicIndicator's
 * class draws the text itself and clips the clip color in from one side.
 */
public class ClipPagerTitleView extends TextView implements IPagerTitleView {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    private int textColor = 0xFF000000;
    private int clipColor = 0xFFFFFFFF;

    public ClipPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        super.setTextColor(color);
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.setTextColor(clipColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.setTextColor(textColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
        super.setTextColor((Integer) EVALUATOR.evaluate(leavePercent, clipColor, textColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
        super.setTextColor((Integer) EVALUATOR.evaluate(enterPercent, textColor, clipColor));
    }
}
