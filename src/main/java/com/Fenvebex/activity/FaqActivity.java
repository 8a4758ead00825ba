/*
 * Shows a help page built from a raw HTML resource: onCreate reads it through readTextFile,
 * renders it with Html.fromHtml and makes its links tappable, while the back icon just finishes
 * the activity.
 */
package com.Fenvebex.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FaqActivity extends AppCompatActivity {

    private String tf_faq="";
    private TextView tv_faq;
    private ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        tv_faq = findViewById(R.id.tv_faq);
        iv_back = findViewById(R.id.iv_back);

         // Html.fromHtml treats newlines as plain whitespace, so line breaks in the page have to
         // come from HTML tags, not from the '\n' that readTextFile adds.
         tf_faq =  readTextFile(this,R.raw.faq);
         // API 24 added the overload that takes flags; flag 0 is the legacy mode, which matches
         // what the older one-argument call does.
         if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
             tv_faq.setText(Html.fromHtml(tf_faq, 0));
            } else {
             tv_faq.setText(Html.fromHtml(tf_faq));

            }
       // Without LinkMovementMethod, links in the rendered text would be shown but would not
       // respond to taps.
       tv_faq.setMovementMethod(LinkMovementMethod.getInstance());


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }



    /**
     * Reads the resource line by line and appends '\n' after each line, so the result ends with a
     * newline even if the file did not. An IOException while reading returns null, and the finally
     * block closes the reader either way.
     */
    public static String readTextFile(Context ctx, int resId)
    {
        InputStream inputStream = ctx.getResources().openRawResource(resId);

        InputStreamReader inputreader = new InputStreamReader(inputStream);
        BufferedReader buffreader = new BufferedReader(inputreader);
        String line;
        StringBuilder text = new StringBuilder();

        try {
            while (( line = buffreader.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            return null;
        } finally {
            try {
                buffreader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return text.toString();
    }
}
