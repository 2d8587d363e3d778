package pl.droidsonroids.gif;

public final class GifStyleables {

    // Attribute resource ids of the GifTextureView styleable
    public static final int[] GifTextureView = {
        2130903409,
        2130903446
    };
    /**
     * Positions in the GifTextureView array; they must stay in step with its element order.
     */
    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;

    // Attribute resource ids of the GifView styleable
    public static final int[] GifView = {
        2130903406,
        2130903574
    };
    /**
     * Positions in the GifView array, likewise tied to its order.
     */
    public static final int GifView_freezesAnimation = 0;
    public static final int GifView_loopCount = 1;
}
