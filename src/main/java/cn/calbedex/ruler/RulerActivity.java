/*
 * Shows the ruler screen, gives the ruler its scope and starting item, then registers this
 * activity as listener so each value the ruler reports as selected appears in a short toast.
 */
package cn.calbedex.ruler;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public class RulerActivity extends FragmentActivity implements ScrollRulerLayout.ISelectListener{
    ScrollRulerLayout rulerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruler);

        rulerView = (ScrollRulerLayout) findViewById(R.id.ruler_view);
        rulerView.setScope(0,1500,100);
        rulerView.setCurrentItem("0");

        rulerView.setSelectListener(this);
    }


    @Override
    public void onRuleSelect(String selected) {
        // The selected value arrives as text and is shown unchanged.
        Toast.makeText(RulerActivity.this,selected,Toast.LENGTH_SHORT).show();
    }
}
