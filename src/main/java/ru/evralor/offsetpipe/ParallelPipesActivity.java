/*
 * Calculates x for two parallel pipe runs from the offset values a and b and the angle alpha, and
 * shows x with the cut-length string. Clear empties the three inputs and the result.
 */
package ru.evralor.offsetpipe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class ParallelPipesActivity extends AppCompatActivity {

    double a;
    double b;
    double alpha;
    double x;

    EditText etA;
    EditText etB;
    EditText etAlpha;
    TextView tvX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parallel_pipes);
        etA = findViewById(R.id.etA);
        etB = findViewById(R.id.etB);
        etAlpha = findViewById(R.id.etAlpha);
        tvX = findViewById(R.id.tvX);
    }


    public void onClickCalculate(View view) {
        // If any of the three fields is empty, nothing is calculated.
        if (!TextUtils.isEmpty(etA.getText().toString()) && !TextUtils.isEmpty(etB.getText().toString())
                && !TextUtils.isEmpty(etAlpha.getText().toString())) {
            a  = Double.parseDouble(etA.getText().toString());
            b = Double.parseDouble(etB.getText().toString());
            alpha = Double.parseDouble(etAlpha.getText().toString());

            // Since sin(90° − alpha) = cos alpha and tan(90° − alpha) = cot alpha, x = (b/cos
            // alpha − a)·cot alpha. For example, a 10, b 20 and alpha 60 give (40 − 10)·0.577 ≈
            // 17.32.
            x = ((b / Math.sin(Math.toRadians(90 - alpha))) -a) * Math.tan(Math.toRadians(90-alpha));
            tvX.setText(getString(R.string.cut_length, x));
        }
    }
    public void onClickClear(View view) {
        etA.setText("");
        etAlpha.setText("");
        etB.setText("");
        tvX.setText("");
    }
}
