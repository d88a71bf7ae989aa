// Stand-in for the outside callback type that AuthManager and ImageApi take.
package unnamed;

public interface Callback<T, R> {
    R invoke(T value);
}
