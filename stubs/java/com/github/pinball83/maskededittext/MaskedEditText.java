// Stand-in for MaskedEditText (com.github.pinball83.maskededittext.MaskedEditText), written from this
// app's calls: a plain EditText, no mask.
package com.github.pinball83.maskededittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class MaskedEditText extends AppCompatEditText {

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
