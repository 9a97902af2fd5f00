package j0;

public interface g1_2 {
    void b(h1 reader);
}
