/*
 * Handles a click on one of the language options in a language dialog. It dismisses that dialog,
 * maps the clicked view's id to a language name and code stored on the dialog, and compares the
 * name with the saved "language" preference. Only when they differ and the network check passes
 * does it build a ServiceTask and subscribe to it, handing a LanguageDialogObserver and a
 * LanguageUpdateErrorAction, both bound to the same dialog, to the subscription. All state it
 * reads and writes lives on the dialog object.
 */
package com.ixririx.vms.utils.CustomWidget.CustomDialog;

import app.tasks.ServiceTask;

import app.actions.LanguageUpdateErrorAction;

import app.tasks.RequestParamsFactory;

import android.app.Dialog;
import android.view.View;

import com.ixririx.vms.utils.NetworkUtils;

import e5.c_2;

import f5.g_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class LanguageOptionClickListener implements View.OnClickListener {
   /**
    * The dialog whose fields this listener reads and overwrites on every click.
    */
   public final LanguageDialog languageDialog;

   public LanguageOptionClickListener(LanguageDialog languageDialog) {
      this.languageDialog = languageDialog;
   }

   @Override
   public final void onClick(View view) {
          LanguageDialog languageDialog = this.languageDialog;
          // The dialog is dismissed only when it exists and is showing, so a null or already
          // hidden dialog does not throw.
          Dialog dialog = languageDialog.dialog;
          if (dialog != null && dialog.isShowing()) {
             languageDialog.dialog.dismiss();
          }
          
          // English is set before the switch, so an id with no matching case leaves English
          // selected rather than a previous choice.
          languageDialog.languageName = "en";
          languageDialog.languageCode = "EN";
          // Names and codes do not always share letters: for example "zh-rTW" pairs with "TC",
          // "es" with "SP" and "tr" with "TK".
          switch (view.getId()) {
               case 2131230863: languageDialog.languageName = "ar"; languageDialog.languageCode = "AR"; break;
               case 2131230874: languageDialog.languageName = "zh"; languageDialog.languageCode = "SC"; break;
               case 2131230875: languageDialog.languageName = "zh-rTW"; languageDialog.languageCode = "TC"; break;
               case 2131230882: languageDialog.languageName = "en"; languageDialog.languageCode = "EN"; break;
               case 2131230883: languageDialog.languageName = "hi"; languageDialog.languageCode = "HI"; break;
               case 2131230884: languageDialog.languageName = "in"; languageDialog.languageCode = "IN"; break;
               case 2131230889: languageDialog.languageName = "ms"; languageDialog.languageCode = "MS"; break;
               case 2131230909: languageDialog.languageName = "es"; languageDialog.languageCode = "SP"; break;
               case 2131230911: languageDialog.languageName = "th"; languageDialog.languageCode = "TH"; break;
               case 2131230912: languageDialog.languageName = "tr"; languageDialog.languageCode = "TK"; break;
               case 2131230914: languageDialog.languageName = "vi"; languageDialog.languageCode = "VI"; break;
          }
          
          // An unset preference reads as "en", so picking English when nothing has been saved
          // gives equal strings and sends no request.
          String languageName = languageDialog.settingsManager.preferences.getString("language", "en");
          // Because of the short-circuit, the network check runs only when the language actually
          // changed.
          if (!languageDialog.languageName.equals(languageName) && NetworkUtils.checkNetworkOrShowError(languageDialog.context, true)) {
            ServiceTask task = new ServiceTask(languageDialog, 24);
            // The request runs on the Schedulers.io() scheduler and its result is delivered on AndroidSchedulers.mainThread().
            i3.a flowable = new g_2(task)
                    .n(Schedulers.io())
                    .k(AndroidSchedulers.mainThread());

            LanguageUpdateErrorAction comp = new LanguageUpdateErrorAction(languageDialog, 10);
            LanguageDialogObserver succ = new LanguageDialogObserver(languageDialog);

            // Subscribe; any failure other than a NullPointerException is rethrown wrapped
            try {
                flowable.l(new c_2(succ, comp));
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable ex) {
                throw A.e_2.h(ex, ex, "Actually not, but can\'t throw other exceptions due to RS", ex);
            }

          }

   }
}
