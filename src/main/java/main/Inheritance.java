/*
 * Lists all stored accommodations through persistence unit "vortrag" and prints them to stderr. A
 * JPQL query on a superclass entity also returns its subclasses, so a Taverne row prints with
 * Taverne.toString.
 */
package main;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Vererbung, siehe {@link entities.Unterkunft} und {@link entities.Taverne}
 */
public class Inheritance {

  public static void printUnterkuenfte(final EntityManager entityManager) {
    // The raw list holds instances of mixed runtime types, and println picks each object's own
    // toString.
    List unterkuenfte = entityManager.createQuery("SELECT u FROM Unterkunft u")
        .getResultList();
    System.err.println("Unterkünfte:");
    for (final Object unterkunft : unterkuenfte) {
      System.err.println(unterkunft);
    }
  }

  public static void main(String[] args) throws Exception {
    EntityManagerFactory emf = Persistence.createEntityManagerFactory("vortrag");
    EntityManager em = emf.createEntityManager();

    printUnterkuenfte (em);
    em.close();
    emf.close();
  }
}
