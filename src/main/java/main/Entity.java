package main;

import entities.Unterkunft;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Einfaches Testprogramm, um eine neue {@link Unterkunft} hinzuzufügen.
 */
public class Entity {
  
  /**
   * The raw query result is cast unchecked to Unterkunft. Output goes to stderr.
   */
  public static void printUnterkuenfte(final EntityManager em) {
    List<Unterkunft> unterkuenfte = em.createQuery("SELECT u FROM Unterkunft u")
        .getResultList();
    System.err.println("Unterkünfte:");
    for (final Unterkunft unterkunft : unterkuenfte) {
      System.err.println(unterkunft);
    }
  }

  public static void main(String[] args) throws Exception {
    /*
     * Die Datenbankverbindung wird im Code _nicht_ spezifiziert, sondern in der
     * Konfigurationsdatei „persistence.xml“ festgehalten. Deshalb bei
     * createEntityManagerFactory den Namen der Persistenzeinheit angeben, die in dieser
     * Konfigurationsdatei definiert wird.
     *
     * Einzelne Änderungen, Löschvorgänge und/oder das Anfügen von Änderungen in der
     * Datenbank geschehen mit Hilfe von EntityManagern, die mit der
     * EntityManagerFactory erzeugt werden.
     */
    final EntityManagerFactory emf = Persistence
        .createEntityManagerFactory("vortrag");
    EntityManager em = emf.createEntityManager();

    /*
     * Es wird hier eine neue Unterkunft in der Datenbank gespeichert.
     */
    Unterkunft unterkunft = new Unterkunft("Zum tanzenden Pony", 8);

    // persist must run inside a transaction. The row is written and the generated id is assigned
    // no later than commit.
    em.getTransaction().begin();
    em.persist(unterkunft);
    em.getTransaction().commit();

    // The query runs after the commit, so the new Unterkunft is listed. Each run adds another row
    // with the same name.
    printUnterkuenfte(em);
    em.close();
    emf.close();
  }
}
