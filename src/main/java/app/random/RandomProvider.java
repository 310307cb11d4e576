/*
 * Base for sources whose createRandom hands out a java.util.Random instance.
 */
package app.random;

import java.util.Random;

public abstract class RandomProvider extends RandomSourceHolder {
    public abstract Random createRandom();
}
