/*
 * Finds the angle and radius for a two-bend offset of a given set, taking either a value d or a
 * radius as input, as chosen by the radio group. In d mode the angle is rounded up to a multiple
 * of 5° and the radius is derived back from it and shown. In radius mode the angle comes straight
 * from the radius. The length l, the tangent length and the run then follow from the angle, and
 * onClickRadioButton swaps the visible fields and clears everything.
 */
package ru.evralor.offsetpipe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

public class DuckMinActivity extends AppCompatActivity {

    double alpha;
    double radius;
    double set;
    double d;
    double run;
    double t;
    double l;

    EditText etD;
    EditText etSet;
    EditText etRadius;

    TextView tvAlpha;
    TextView tvRadius;
    TextView tvL;
    TextView tvT;
    TextView tvRun;

    RadioGroup radioGroup;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duck_min);

        etD = findViewById(R.id.etD);
        etSet = findViewById(R.id.etSet);
        etRadius = findViewById(R.id.etRadius);

        tvAlpha = findViewById(R.id.tvAlpha);
        tvRadius = findViewById(R.id.tvRadius);
        tvL = findViewById(R.id.tvL);
        tvT = findViewById(R.id.tvT);
        tvRun = findViewById(R.id.tvRun);

        radioGroup = findViewById(R.id.radioGroup);
    }

    public void onClickCalculate(View view) {

        // Requires the set plus the visible one of d or radius; the checked radio button decides
        // which of the two is parsed.
        if (!TextUtils.isEmpty(etSet.getText().toString()) &&
                (!TextUtils.isEmpty(etD.getText().toString()) || !TextUtils.isEmpty(etRadius.getText().toString()))) {

            set = Double.parseDouble(etSet.getText().toString());

            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.rbD:
                    d = Double.parseDouble(etD.getText().toString());
                    // Before rounding, this angle satisfies set = 8d·sin²(alpha/2). Example: set
                    // 100 and d 100 give asin(√0.125) ≈ 20.70°, so alpha ≈ 41.41°.
                    alpha = 2 * Math.toDegrees(Math.asin(Math.sqrt(set / (8 * d))));
                    // round the angle up to a multiple of 5 degrees
                    if ((alpha % 5) != 0) {
                        // Adding 5 and subtracting the remainder lifts alpha to the next multiple
                        // of 5: 41.41 becomes 46.41 − 1.41 = 45. An exact multiple is left
                        // unchanged.
                        alpha = (alpha + 5) - alpha % 5;
                    }
                    // This inverts the radius-mode formula. The unrounded angle would give exactly
                    // 2d, so rounding the angle up yields a radius no larger than 2d. For alpha 45
                    // and set 100: 100/(4·0.1464) ≈ 170.71.
                    radius = set / (4 * Math.pow(Math.sin(Math.toRadians(alpha / 2)), 2));

                    tvRadius.setText(getString(R.string.radius, radius));
                    break;
                case R.id.rbRadius:
                    radius = Double.parseDouble(etRadius.getText().toString());
                    // set/(4·radius) above 1 makes asin return NaN, so the set must not exceed
                    // 4·radius. tvRadius is hidden in this mode and is not written.
                    alpha = 2 * Math.toDegrees(Math.asin(Math.sqrt(set / (4 * radius))));

                    break;
            }

            // Continuing the d-mode example with alpha 45 and radius 170.71: l ≈ 241.42, t ≈
            // 70.71, run = 2·70.71·cos 45° ≈ 100.
            l = set / Math.tan(Math.toRadians(alpha / 2));
            t = radius * Math.tan(Math.toRadians(alpha / 2));
            run = 2 * t * Math.cos(Math.toRadians(alpha));

            tvAlpha.setText(getString(R.string.alpha, alpha));
            tvL.setText(getString(R.string.l, l));
            tvT.setText(getString(R.string.t, t));
            tvRun.setText(getString(R.string.run, run));

        }
    }

    public void onClickRadioButton(View view) {
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbD:
                etD.setVisibility(View.VISIBLE);
                tvRadius.setVisibility(View.VISIBLE);
                etRadius.setVisibility(View.GONE);
                clearText();
                break;
            case R.id.rbRadius:
                etD.setVisibility(View.GONE);
                tvRadius.setVisibility(View.GONE);
                etRadius.setVisibility(View.VISIBLE);
                clearText();
                break;
        }
    }

    public void clearText() {
        tvAlpha.setText("");
        tvRadius.setText("");
        tvL.setText("");
        tvRun.setText("");
        tvT.setText("");
        etSet.setText("");
        etD.setText("");
        etRadius.setText("");
    }

    public void onClickClear(View view) {
        clearText();
    }
}
