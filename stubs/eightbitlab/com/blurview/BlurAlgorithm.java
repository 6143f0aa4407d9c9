// Stand-in for BlurView's algorithm type (com.eightbitlab:blurview is not served here).
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
