package navigation;

/**
 * Moves through numbered positions; -1 stands for "no position in that direction".
 */
public interface IndexNavigator {
    int nextIfNotLast(int i);

    int previousIfNotFirst(int position);

    int previous(int i);

    int next(int i);
}
