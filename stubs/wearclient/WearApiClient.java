// Stand-in for the Wear OS data layer (play-services-wearable, not used): the client connection a data
// layer client talks through; its dispatcher runs the calls.
package wearclient;

public final class WearApiClient {
    public final CallDispatcher dispatcher = new CallDispatcher();
}
