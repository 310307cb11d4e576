// Stand-in for org.webrtc.DefaultVideoDecoderFactory: no codecs, no media flows.
package org.webrtc;

public class DefaultVideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
