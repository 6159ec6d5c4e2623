// Stand-in for Google's AdWords conversion reporter (an ad service no registry serves): the app reports
// a conversion (a completed reservation) with its id, label and value; here there is no ad service, so
// nothing is sent.
package com.google.ads.conversiontracking;

import android.content.Context;

public class AdWordsConversionReporter {
    public static void reportWithConversionId(Context context, String conversionId, String label, String value,
                                              String currencyCode, boolean repeatable) {
    }
}
