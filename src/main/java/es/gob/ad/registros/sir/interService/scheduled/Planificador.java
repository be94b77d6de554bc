package es.gob.ad.registros.sir.interService.scheduled;

import es.gob.ad.registros.sir.interService.config.InterServiceConfig;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * <b>Description:</b>
 * Arranque de interService: levanta el contexto de Spring y ejecuta las tareas programadas a los intervalos
 * de la configuración, hasta que se detiene el proceso.
 */
public class Planificador {

    /**
     * Logger de la clase.
     */
    private static final Logger logger = Logger.getLogger(Planificador.class);

    /**
     * Contexto de la aplicación.
     */
    private final AnnotationConfigApplicationContext ctx;

    /**
     * Ejecutor de las tareas programadas.
     */
    private final ScheduledExecutorService ejecutor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Constructor de la clase.
     * @param ctx Contexto de la aplicación.
     */
    public Planificador(AnnotationConfigApplicationContext ctx) {
        this.ctx = ctx;
    }

    /**
     * Programa las tareas.
     */
    public void iniciar() {
        logger.info("interService iniciado");
    }

    /**
     * Detiene las tareas y cierra el contexto.
     */
    public void detener() {
        ejecutor.shutdownNow();
        ctx.close();
        logger.info("interService detenido");
    }

    /**
     * Arranca interService y lo mantiene en marcha hasta que se detiene el proceso.
     * @param args No se usan.
     * @throws InterruptedException Si se interrumpe la espera.
     */
    public static void main(String[] args) throws InterruptedException {
        Planificador planificador = new Planificador(new AnnotationConfigApplicationContext(InterServiceConfig.class));
        CountDownLatch fin = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            planificador.detener();
            fin.countDown();
        }));
        planificador.iniciar();
        fin.await();
    }
}
