/*
 * Solves a two-bend offset from only a radius and a set. On each calculate click, the angle, the
 * length l, the tangent length, the run and the travel all follow from those two inputs and are
 * written into TextViews. onClickClear empties both inputs and all outputs.
 */
package ru.evralor.offsetpipe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class DuckMin90Activity extends AppCompatActivity {

    EditText etRadius;
    EditText etSet;
    TextView tvAlpha;
    TextView tvL;
    TextView tvT;
    TextView tvTravel;
    TextView tvRun;

    double alpha;
    double radius;
    double set;
    double l;
    double t;
    double run;
    double travel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duck_min90);
        etRadius = findViewById(R.id.etRadius);
        etSet = findViewById(R.id.etSet);
        tvAlpha = findViewById(R.id.tvAlpha);
        tvL = findViewById(R.id.tvL);
        tvT = findViewById(R.id.tvT);
        tvTravel = findViewById(R.id.tvTravel);
        tvRun = findViewById(R.id.tvRun);
    }

    public void onClickCalculate(View view) {
        // Both inputs must be non-empty, or nothing is computed or changed.
        if (!TextUtils.isEmpty(etSet.getText().toString()) &&
                !TextUtils.isEmpty(etRadius.getText().toString())) {

            radius = Double.parseDouble(etRadius.getText().toString());
            set = Double.parseDouble(etSet.getText().toString());


            // The asin argument (R − set)/(R·√2) must stay within −1..1, that is, set between R(1
            // − √2) and R(1 + √2), or the angle comes out NaN. Example: radius 100 with set 100
            // gives argument 0 and an angle of 45°.
            alpha = 45 - Math.toDegrees(Math.asin((radius - set) / Math.sqrt(2 * Math.pow(radius, 2))));
            // Continuing with radius 100 and set 100: l = √20000 ≈ 141.42, t = 100·tan 22.5° ≈
            // 41.42, run = cos 45°·141.42 ≈ 100, and travel ≈ 141.42.
            l = Math.sqrt(2 * Math.pow(radius, 2) - Math.pow(radius - set, 2));
            t = radius * Math.tan(Math.toRadians(alpha / 2));
            run = Math.cos(Math.toRadians(alpha)) * (radius + t);
            travel = Math.sqrt(Math.pow(set, 2) + Math.pow(run, 2));

            tvAlpha.setText(getString(R.string.alpha, alpha));
            tvL.setText(getString(R.string.l, l));
            tvT.setText(getString(R.string.t, t));
            tvRun.setText(getString(R.string.run, run));
            tvTravel.setText(getString(R.string.travel, travel));

        }
    }

    public void onClickClear(View view) {
        etSet.setText("");
        etRadius.setText("");
        tvAlpha.setText("");
        tvL.setText("");
        tvT.setText("");
        tvRun.setText("");
        tvTravel.setText("");
    }
}
