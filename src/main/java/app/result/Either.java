package app.result;

/**
 * A result that is either a failure (Left, holding the exception) or a success (Right, holding
 * the data).
 */
public abstract class Either {
}
