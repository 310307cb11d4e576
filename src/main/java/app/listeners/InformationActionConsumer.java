/*
 * Responds to one event from an RxJava stream on the information screen by doing the action chosen
 * by kind at construction. Most kinds open a web page in the fragment, titled with a string
 * resource. Kind 3 acts on the activity's fragment manager, and kinds 4 and 5 show the fragment's
 * time-format and date-format popup menus. Any kind outside 0 to 8 opens the pricing FAQ page.
 */
package app.listeners;

import com.ixririx.vms.R;
import com.ixririx.vms.fragment.InformationFragment;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

public final class InformationActionConsumer implements Consumer<Object> {

  public final int kind;

  public final InformationFragment fragment;

  public InformationActionConsumer(InformationFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object obj) {
    int kind = this.kind;
    // The emitted value is only cast, never read, so an emission that is not Unit fails with
    // ClassCastException.
    Unit uiEvent = (Unit) obj;
    InformationFragment fragment = this.fragment;
    switch (kind) {
      case 0:
        fragment.openWebPage("https://www.vendor-portal.example/contactus?sApps=VMS", fragment.getResources().getString(R.string.contact_us));
        break;
      case 1:
        fragment.openWebPage("https://www.visitor-app.example", fragment.getResources().getString(R.string.faq));
        break;
      case 2:
        fragment.openWebPage("https://www.visitor-app.example/solution", fragment.getResources().getString(R.string.homepage));
        break;
      case 3:
        fragment.requireActivity().getSupportFragmentManager().N();
        break;
      case 4:
        fragment.timeFormatMenu.show();
        break;
      case 5:
        fragment.dateFormatMenu.show();
        break;
      case 6:
        fragment.openWebPage("https://www.visitor-app.example/get_started", fragment.getResources().getString(R.string.getstarted));
        break;
      case 7:
        fragment.openWebPage("https://www.visitor-app.example/newsletter/March2021/fn-02.php", fragment.getResources().getString(R.string.improvement));
        break;
      case 8:
        fragment.openWebPage("https://www.vendor-portal.example/termofuse", fragment.getResources().getString(R.string.term_of_use));
        break;
      default:
        fragment.openWebPage("https://www.visitor-app.example/pricing_faq", fragment.getResources().getString(R.string.pricingfaq));
        break;
    }
  }
}
