// Stand-in for datatransport TransportContext; a type in a ProfileSelectTask role the app never
// uses.
package requests;

public class DispatchRequest {
}
